/*
 * Hosts the home screen inside RadarActivity and chains that activity's GPS, interstitial and
 * rate-dialog steps before navigating to the radar list. When GPS is not enabled it reveals a
 * prompt whose button opens the system location settings. On return it asks the activity to check
 * again and hides the prompt.
 */
package org.greenrobot.radar

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ui.binding2.HomeFragmentBinding
import com.norvedex.android.trafficradarapp.R.id as Ids

class HomeFragment : Fragment() {
    private lateinit var binding: HomeFragmentBinding

    //<editor-fold desc="Permissions">
    private fun hasLocationPermission(): Boolean {
        // Returns true only when both fine and coarse permission are granted.
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return fineLocationGranted && coarseLocationGranted
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12345 is the request code passed for the settings screen in onViewCreated.
        if (requestCode == 12345) {
            (activity as RadarActivity).checkLocationEnabled()
            // The prompt is hidden on return whatever the result; checkLocationEnabled shows the
            // activity's GPS dialog again if GPS is still off.
            binding.bottomOpenGps.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonGo.setOnClickListener {
            // Assumes the host is RadarActivity; any other host fails this cast.
            val act = activity as RadarActivity
            act.checkGpsThen {
                act.requestPermissionsThen {
                    // Each step runs inside the previous callback; if permission is missing
                    // nothing happens, and locationEnabled reflects the activity's last check.
                    if (hasLocationPermission()) {
                        if (act.locationEnabled) {
                            findNavController().navigate(Ids.action_nav_home_to_radarListFragment)
                            binding.bottomOpenGps.visibility = View.INVISIBLE
                        } else {
                            binding.bottomOpenGps.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        binding.turnOnGpsButton.setOnClickListener {
            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(myIntent, 12345)
        }
        binding.icBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
    //</editor-fold>
}
