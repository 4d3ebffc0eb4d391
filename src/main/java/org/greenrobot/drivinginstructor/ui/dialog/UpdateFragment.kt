/*
 * Adapts the shared update-data button fragment to this module by supplying its module tag and its
 * dialog and button theme resources.
 */
package org.greenrobot.drivinginstructor.ui.dialog

import drivingresources.R
import org.greenrobot.update_data.UpdateDataButtonFragment

class UpdateFragment: UpdateDataButtonFragment() {

    override val moduleTag = "update_driving_instructor"

    override val themeResId: Int = R.style.Theme_UpdateData_Driving
    override val buttonThemeResId: Int = R.style.Theme_UpdateData_Button_Driving
}
