/*
 * Configures the shared update-data button for the radar map, supplying its module tag and its
 * screen and button themes.
 */
package org.greenrobot.radarmap.ui

import org.greenrobot.update_data.UpdateDataButtonFragment
import resources.R

class UpdateFragment : UpdateDataButtonFragment() {
    override val moduleTag: String
        get() = "update_radar_map"
    override val themeResId: Int
        get() = R.style.Theme_UpdateData_RadarMap
    override val buttonThemeResId: Int
        get() = R.style.Theme_UpdateData_Button_RadarMap
}
