package org.greenrobot.locationfinder.ui

import core.StyleResources
import org.greenrobot.update_data.UpdateDataButtonFragment

/**
 * The theme and button theme ids and the module tag tie the shared update button to this module.
 */
class UpdateFragment : UpdateDataButtonFragment() {

    override fun getThemeResId() = StyleResources.Theme_UpdateData_LocationFinder

    override fun getButtonThemeResId() = StyleResources.Theme_UpdateData_Button_LocationFinder

    override fun getModuleTag(): String = "update_location_finder"

}
