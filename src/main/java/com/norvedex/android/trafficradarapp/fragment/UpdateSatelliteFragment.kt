/*
 * Sets up the inherited update-data button for the satellite screen by giving it a module tag and
 * two styles.
 */
package com.norvedex.android.trafficradarapp.fragment

import com.norvedex.android.trafficradarapp.R
import org.greenrobot.update_data.UpdateDataButtonFragment

class UpdateSatelliteFragment : UpdateDataButtonFragment() {
    override val moduleTag: String get() = "update_satellite"
    override val themeResId: Int get() = R.style.Theme_UpdateData_Satellite
    override val buttonThemeResId: Int get() = R.style.Theme_UpdateData_Button_Satellite
}
