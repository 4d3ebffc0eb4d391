package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.checkinstall.CheckInstallActivity
import org.greenrobot.checkinstall.api.VirusBank
import org.greenrobot.checkinstall.databinding.FragmentScanningBinding
import res.R
import extensions.navigateSafe
import java.io.File
import java.security.MessageDigest

/**
 * Looks the installed app's APK SHA-256 up in the virus bank: a record means virus found, 404 means clean.
 * Any other answer or a failure ends the flow with a message.
 */
class ScanningFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentScanningBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as CheckInstallActivity
        viewLifecycleOwner.lifecycleScope.launch {
            val found = try {
                val apk = activity.packageManager.getApplicationInfo(activity.targetPackageName, 0).sourceDir
                val hash = withContext(Dispatchers.IO) { sha256(File(apk)) }
                val response = VirusBank.api(activity).query(hash)
                when {
                    response.isSuccessful && response.body()?.sha256.equals(hash, ignoreCase = true) -> true
                    response.code() == 404 -> false
                    else -> null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("ScanningFragment", "", e)
                null
            }
            when (found) {
                true -> findNavController().navigateSafe(R.id.scanningFragment, R.id.action_scanningFragment_to_virusFoundFragment)
                false -> findNavController().navigateSafe(R.id.scanningFragment, R.id.action_scanningFragment_to_noVirusFragment)
                null -> {
                    Toast.makeText(activity, R.string.mn_ci_scan_failed, Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
            }
        }
    }

    private fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
