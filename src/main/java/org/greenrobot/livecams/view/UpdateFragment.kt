package org.greenrobot.livecams.view

import livecams.StyleIds
import org.greenrobot.update_data.UpdateDataButtonFragment

class UpdateFragment : UpdateDataButtonFragment() {
    /**
     * Tag and themes that set this module's update screen apart from the base fragment.
     */
    override fun getModuleTag(): String = "update_live_cams"
    override fun getThemeResId(): Int = StyleIds.Theme_UpdateData_LiveCams
    override fun getButtonThemeResId(): Int = StyleIds.Theme_UpdateData_Button_LiveCams
}
