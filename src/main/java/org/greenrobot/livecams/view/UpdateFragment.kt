/*
 * Fits the shared update-data button fragment to live cams by giving it a module tag and two theme
 * styles.
 */
package org.greenrobot.livecams.view

import app.res.R.style as StyleIds
import org.greenrobot.update_data.UpdateDataButtonFragment

class UpdateFragment : UpdateDataButtonFragment() {
    override val moduleTag: String get() = "update_live_cams"
    override val themeResId: Int get() = StyleIds.Theme_UpdateData_LiveCams
    override val buttonThemeResId: Int get() = StyleIds.Theme_UpdateData_Button_LiveCams
}
