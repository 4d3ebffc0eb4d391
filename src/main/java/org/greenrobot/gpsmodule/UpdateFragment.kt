/*
 * Configures the shared update-data button fragment for the GPS module with its own tag, screen
 * theme and button theme.
 */
package org.greenrobot.gpsmodule

import gps.R
import org.greenrobot.update_data.UpdateDataButtonFragment

class UpdateFragment : UpdateDataButtonFragment() {
    override val moduleTag
        get() = "update_gps"
    override val themeResId
        get() = R.style.Theme_UpdateData_GpsModule
    override val buttonThemeResId
        get() = R.style.Theme_UpdateData_Button_GpsModule
}
