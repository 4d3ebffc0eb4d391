package org.greenrobot.staticnotification

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.ads.AppIdResolver
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import notifres.StaticNotifParams
import permission.NotificationPermissionHelper
import startup.ReadyQueue

/**
 * Shows a persistent (ongoing) notification.
 *
 * - The "static_notif_on" flag decides whether the notification appears by default.
 * - The in-app toggle's user preference overrides that default.
 * - Without custom layouts, the notification shows the app icon as the large icon.
 */
class StaticNotification(
    val titleResId: Int,
    val messageResIds: List<Int>,
    val iconResId: Int,
    val contentLayoutResId: Int,
    val bigContentLayoutResId: Int,
 ) {

    companion object {
        /**
         * Single message and no custom layouts; zero layout ids select the big-text style.
         */
        fun configure(application: Application, titleResId: Int, messageResId: Int, iconResId: Int) {
            initialize(application, titleResId, listOf(messageResId), iconResId, 0, 0)
        }

        fun isEnabledFor(context: Context): Boolean {
            return AppIdResolver.isEnabled(context, "static_notif_on")
        }

        private var instance: StaticNotification? = null

        fun getConfig(): StaticNotification? {
            return instance
        }

        /**
         * Throws until configure or initialize has run. Every notification build goes through
         * here.
         */
        fun requireConfig(): StaticNotification {
            if(getConfig() == null) {
                val error = "StaticNotificationModule is not configured"
                Log.e("QW_" + StaticNotification::class.simpleName, error)
                throw IllegalStateException(error)
            }
            return getConfig()!!
        }

        /**
         * Active only when permission is granted and the stored preference, or the remote default,
         * is on.
         */
        fun isNotificationActive(context: Context) =
            NotificationPermissionHelper.hasNotificationPermission(context) && StaticNotifPrefs.isEnabled(context)

        fun initialize(application: Application, titleResId: Int, messageResIds: List<Int>, iconResId: Int, contentLayoutResId: Int, bigContentLayoutResId: Int) {
            instance = StaticNotification(titleResId, messageResIds, iconResId, contentLayoutResId, bigContentLayoutResId)

            AppIdResolver.registerParams(StaticNotifParams.create())
            // Scheduling waits for ReadyQueue.whenReady. After that, each resolver update re-applies the
            // state and re-enqueues the daily job.
            ReadyQueue.whenReady { registerUpdateCallback(application) }

            application.registerActivityLifecycleCallbacks(StaticNotifActivityCallbacks())
        }

        private val listeners = ArrayList<(Boolean) -> Unit>()

        fun addListener(listener: (Boolean) -> Unit) {
            listeners.add(listener)
        }

        private fun registerUpdateCallback(application: Application) {
            AppIdResolver.addChangeListener {
                enqueueDailyWork(application, it)
            }
        }

        private fun enqueueDailyWork(application: Application, defaultFlag: Boolean) {
            // apply the current state now, then again daily
            showState(application, isNotificationActive(application))

            // 1-day interval with a 15-minute flex window at the end of each period.
            val request = PeriodicWorkRequest.Builder(DailyNotifUpdateWorker::class.java, 1, TimeUnit.DAYS, 15, TimeUnit.MINUTES).build()
            // CANCEL_AND_REENQUEUE restarts the period on every update, so only one daily job
            // exists.
            WorkManager.getInstance(application).enqueueUniquePeriodicWork("DailyUpdateUniqueWork", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
        }

        fun handleClickIntent(intent: Intent?) {
            val isStaticNotification = intent?.getBooleanExtra(KEY_STATIC_NOTIFICATION_EXTRA, false) == true
            if (isStaticNotification) {
                Firebase.analytics.logEvent("static_notification_click", null)
            }
        }

        /**
         * Must be called when user changes the switch.
         */
        fun setEnabled(context: Context, enabled: Boolean) {
            // Returns early when nothing changes. This also stops the switch update from
            // applyEnabledState from re-triggering a toggle.
            if (enabled == isNotificationActive(context)) return
            if (enabled) {
                // Turning on needs notification permission, and the state is applied only from the
                // callback.
                NotificationPermissionHelper.requestNotificationPermission(context) { applyEnabled(context, enabled) }
            } else {
                applyEnabledState(context, enabled)
            }
        }

        private fun applyEnabled(context: Context, enabled: Boolean) {
            applyEnabledState(context, enabled)
        }

        fun applyEnabledState(context: Context, enabled: Boolean) {
            // The preference is written before the listeners run, so the switch callback sees the
            // new state and returns early.
            StaticNotifPrefs.setEnabled(context, enabled)
            showState(context, enabled)
        }

        /** Sets the bound switches and shows or cancels the notification, storing no toggle. */
        private fun showState(context: Context, enabled: Boolean) {
            // callback to set the switch state
            listeners.forEach { it(enabled) }

            if (enabled) {
                NotificationHelper.showNotification(context)
            } else {
                NotificationHelper.cancelNotification(context)
            }
        }

        const val KEY_STATIC_NOTIFICATION_EXTRA = "static_notification_extra"

        /**
         * Initializes the switch's state and binds it to the user's enabled preference,
         * taking action when on/off.
         */
        fun bindSwitch(sw: SwitchCompat) {
            val context = sw.context

            sw.isChecked = isNotificationActive(context)
            sw.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchToggled(buttonView, isChecked) }

            // WeakReference to avoid leaks if the activity is destroyed.
            val swRef = WeakReference(sw)
            // Listeners are never removed. Each bound switch adds one, and a cleared reference
            // makes it do nothing.
            addListener { swRef.get()?.isChecked = it }
        }

        private fun onSwitchToggled(buttonView: CompoundButton, isChecked: Boolean) {
            setEnabled(buttonView.context, isChecked)
        }
    }
}
