/*
 * Points the shared update-data button screen at this app's location finder theme, button theme
 * and module tag by overriding three base properties.
 */
package org.greenrobot.locationfinder.ui

import com.norvedex.android.trafficradarapp.R.style as StyleResources
import org.greenrobot.update_data.UpdateDataButtonFragment

class UpdateFragment : UpdateDataButtonFragment() {

    override val themeResId get() = StyleResources.Theme_UpdateData_LocationFinder

    override val buttonThemeResId get() = StyleResources.Theme_UpdateData_Button_LocationFinder

    override val moduleTag get() = "update_location_finder"

}
