/*
 * Shows a full-screen, non-cancelable dialog that mirrors UpdateDataViewModel's state by making
 * exactly one of four layouts visible. When the view is created it reads an interval, asks
 * UpdateDataPrefs whether an update is due, and, unless the view is being restored, has the view
 * model schedule the switch from Checking to the result. Each button logs an analytics event,
 * shows an interstitial through UpdateDataModule, and in the interstitial's callback either starts
 * the progress animation or dismisses. Rendering Finished records the showing in UpdateDataPrefs.
 */
package org.greenrobot.update_data

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ads.AdRules
import app.ads.AppIdResolver
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import databinding.UpdateDataBinding
import prefs.UpdateDataPrefs
import resources.R

/**
 * DialogFragment showing the "Update Data" state.
 * - Theme: R.style.Theme_UpdateData by default, or the style passed to newInstance
 *
 * Behavior:
 * - On view creation: shows Checking, after 2s => Updated if an update is due, otherwise Finished
 * - Update now: interstitial, then the progress runs for a random 4 -> 8 seconds, then Finished
 * - OK: interstitial, then dismiss
 */
class UpdateDataDialog : DialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView; updateUi returns early while it is null, so
     * a late state delivery does nothing.
     */
    private var binding: UpdateDataBinding? = null

    /**
     * Scoped to the fragment, so the state and any running timers survive configuration changes
     * and are replayed to the new view.
     */
    val viewModel: UpdateDataViewModel by viewModels()

    /**
     * Replaced by the fragment tag in setupViews; it prefixes the analytics event names and the
     * interstitial name, so tag "x" gives "x_ok_clicked".
     */
    private var eventPrefix = "update_data"

    /**
     * True when the view is rebuilt from saved state; it stops setupViews from scheduling the
     * check again, which would reset the shown state to Checking.
     */
    private var viewRecreated = false

    private fun observeState() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and a recreated
        // view receives the latest state at once.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            updateUi(state)
        }
    }

    private fun updateUi(state: UpdateDataViewModel.UiState) {
        val binding = binding ?: return
        // Reset all
        binding.checkingLayout.visibility = View.GONE
        binding.updatedLayout.visibility = View.GONE
        binding.updatingLayout.visibility = View.GONE
        binding.finishedLayout.visibility = View.GONE

        // Show only the matching layout
        when (state) {
            is UpdateDataViewModel.UiState.Checking -> {
                binding.checkingLayout.isVisible = true
            }

            is UpdateDataViewModel.UiState.Updating -> {
                binding.updatingLayout.isVisible = true
                // Progress runs from 0 to 1000, so 500 becomes 0.5 for the progress view.
                val progressFloat = (state.progress / 1000f)
                binding.progressView.setProgress(progressFloat)
            }

            is UpdateDataViewModel.UiState.Finished -> {
                binding.finishedLayout.isVisible = true
                // Runs each time Finished is rendered, including redeliveries after the view is
                // recreated.
                UpdateDataPrefs.markShown(context)
            }

            is UpdateDataViewModel.UiState.Updated -> binding.updatedLayout.isVisible = true
        }
    }

    private fun setupViews() {
        eventPrefix = tag ?: "update_data"

        val binding = requireBinding()
        // Each button shows an interstitial before acting
        binding.updateNowButton.setOnClickListener {
            onUpdateNowClicked(it)
        }
        binding.okButton.setOnClickListener {
            onOkClicked(it)
        }

        // Blurs the activity's decor view behind the dialog, using the root's background as the
        // blur backdrop with a dark overlay on top.
        activity?.let { activity ->
            activity
                .window
                ?.let {
                    val decorView = it.decorView
                    (decorView as? ViewGroup)?.let { root ->
                        binding.blurView
                            .setupWith(root)
                            .setBlurBackgroundDrawable(root.background)
                            .setOverlayColor(Color.parseColor("#33000000"))
                            .setBlurRadius(8f)
                    }
                }
        }

        // Not cancelable
        setCancelable(false)

        // Plan the check -> show the result after 2 seconds
        val ctx = context ?: return
        // Falls back to 4 when the configured value is zero or negative, so 0 or -1 both give 4;
        // toInt truncates the long first.
        val interval =
            AppIdResolver.getLong(ctx, "update_data_interval").toInt().takeIf { it > 0 }
                ?: 4
        val needUpdate = UpdateDataPrefs.isDue(ctx, interval)

        if (!viewRecreated) viewModel.scheduleResult(needUpdate)
    }

    private fun onUpdateNowClicked(view: View) {
        Firebase.analytics
            .logEvent("${eventPrefix}_update_now_clicked", null)
        // Show an interstitial, then start the update
        showInterstitialThen {
            // starts the update unless blocked
            performUpdate()
        }

    }

    private fun performUpdate() {
        // The interstitial callback can arrive later; nothing starts when AdRules.isUnavailable is
        // true for this fragment.
        if (AdRules.isUnavailable(this)) return
        viewModel.startProgressAnimation()
    }

    private fun onOkClicked(view: View) {
        Firebase.analytics
            .logEvent("${eventPrefix}_ok_clicked", null)

        showInterstitialThen(
            cb = { dismissIfAllowed() }
        )
    }

    private fun dismissIfAllowed() {
        if (AdRules.isUnavailable(this)) return
        dismiss()
    }

    private fun showInterstitialThen(cb: () -> Unit) {
        // Without a host activity no interstitial is shown and cb never runs, so the click has no
        // effect.
        activity?.let { hostActivity ->
            UpdateDataModule.requireInstance().moduleInters
                .show(
                    "${eventPrefix}_inters",
                    hostActivity,
                    {
                        cb.invoke()
                    }
                )
        }
    }

    companion object {
        private const val ARG_THEME_RES_ID = "arg_theme_res_id"

        /**
         * The style goes into the arguments so it is still there when the fragment is recreated.
         */
        fun newInstance(@StyleRes themeResId: Int): UpdateDataDialog =
            UpdateDataDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_THEME_RES_ID, themeResId)
                }
            }
    }

    /**
     * DialogFragment reads this when it builds the dialog.
     */
    @StyleRes
    override fun getTheme(): Int =
        arguments?.getInt(ARG_THEME_RES_ID) ?: R.style.Theme_UpdateData

    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView.
     */
    fun requireBinding(): UpdateDataBinding = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = UpdateDataBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view alive.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog is built, so it is sized here: transparent
        // background, full screen, and allowed to extend past the screen limits.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        // Must be set before setupViews, which reads it.
        viewRecreated = savedInstanceState != null
        setupViews()
    }
}
