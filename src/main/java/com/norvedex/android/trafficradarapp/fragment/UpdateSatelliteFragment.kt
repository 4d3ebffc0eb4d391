package com.norvedex.android.trafficradarapp.fragment

import com.norvedex.android.trafficradarapp.R
import org.greenrobot.update_data.UpdateDataButtonFragment

class UpdateSatelliteFragment : UpdateDataButtonFragment() {
    /**
     * These values select this fragment's module tag and themes within UpdateDataButtonFragment.
     */
    override fun getModuleTag(): String = "update_satellite"
    override fun getThemeResId(): Int = R.style.Theme_UpdateData_Satellite
    override fun getButtonThemeResId(): Int = R.style.Theme_UpdateData_Button_Satellite
}
