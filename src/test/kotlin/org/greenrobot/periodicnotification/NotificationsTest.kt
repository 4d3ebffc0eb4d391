/*
 * Starts the app through StartFlow and checks the two notifications it sets up. The periodic
 * reminder is posted by a WorkManager worker when the test driver marks its period as over. The
 * easy-access notification is posted as ongoing by a drawer switch or by the daily worker.
 * Notifications are read from the shadow NotificationManager by id, 19 for the reminder and 20 for
 * the easy-access one. Taps are checked through the analytics events that were logged.
 */
package org.greenrobot.periodicnotification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.ads.AppIdResolver
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.norvedex.android.trafficradarapp.R
import com.norvedex.android.trafficradarapp.StartActivity
import com.norvedex.android.trafficradarapp.StartFlow
import org.greenrobot.staticnotification.StaticNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The periodic reminder and the easy-access notification, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        // The remote parameters are fixed before start: onboarding shows once, and the
        // interstitial and app-open flags are off, so StartFlow runs the same way in every test.
        AppIdResolver.registerParams(mapOf("onboarding_show_frequency" to "once", "all_inters_enabled" to false, "admost_start_appopen_enabled" to false))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Events left by earlier tests are cleared so each test sees only its own.
        Firebase.analytics.loggedEvents.clear()
    }

    private fun startApp() {
        StartFlow.launch()
        StartFlow.run(3000)
    }

    /** Lets the period of the unique periodic work [name] pass, so WorkManager runs its worker. */
    private fun runPeriodic(name: String) {
        // get() blocks on the future. first picks the enqueued instance and throws if the work was
        // never scheduled.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().first { it.state == WorkInfo.State.ENQUEUED }
        // setPeriodDelayMet makes the test driver treat the period as over, so the worker runs
        // now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work.id)
    }

    private fun reminder(): Notification? = nm.getNotification(19)

    @Test
    fun startUpSchedulesTheReminderAndItsWorkerPostsIt() {
        startApp()
        // With every notification removed first, a reminder found afterwards can only have come
        // from the worker.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runPeriodic("PeriodicNotificationUniqueWork")
        val shown = reminder()!!
        assertEquals("app_reminder_notification", shown.channelId)
        assertEquals("Traffic radars on your route", shadowOf(shown).contentTitle)
    }

    @Test
    fun tappingTheReminderOpensTheSplashAndLogsItsOwnClick() {
        startApp()
        runPeriodic("PeriodicNotificationUniqueWork")
        // Cleared after the worker run so only events from the tap count.
        Firebase.analytics.loggedEvents.clear()
        // savedIntent is the intent inside the reminder's PendingIntent, started as a tap would
        // start it.
        val opened = StartFlow.start(shadowOf(reminder()!!.contentIntent).savedIntent)
        assertTrue(opened is StartActivity)
        assertTrue(Firebase.analytics.loggedEvents.any { it.first == "periodic_notification_click" })
        // The easy-access notification, on by default, has its own tap intent.
        assertFalse(Firebase.analytics.loggedEvents.any { it.first == "static_notification_click" })
    }

    @Test
    fun drawerSwitchPostsAndRemovesTheOngoingNotificationAndTheStateSurvivesARestart() {
        startApp()
        val sw = SwitchCompat(ContextThemeWrapper(app, R.style.Theme_TrafficRadar))
        StaticNotification.bindSwitch(sw)
        // Switching off first clears the notification that is on by default, so the test starts
        // from none.
        sw.isChecked = false
        assertNull(nm.getNotification(20))
        sw.isChecked = true
        val shown = nm.getNotification(20)!!
        assertEquals("app_easy_access_notification", shown.channelId)
        // FLAG_ONGOING_EVENT is set, so the notification cannot be swiped away.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)

        sw.isChecked = false
        // After a restart the off state holds: no notification is posted, and a newly bound switch
        // reads unchecked.
        startApp()
        assertNull(nm.getNotification(20))
        val again = SwitchCompat(ContextThemeWrapper(app, R.style.Theme_TrafficRadar))
        StaticNotification.bindSwitch(again)
        assertFalse(again.isChecked)
    }

    @Test
    fun dailyWorkerReappliesTheOngoingNotification() {
        startApp()
        // The notification is turned on and then all notifications are removed, so only the daily
        // worker can bring notification 20 back.
        StaticNotification.setEnabled(app, true)
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runPeriodic("DailyUpdateUniqueWork")
        assertEquals("Traffic Radar", shadowOf(nm.getNotification(20)!!).contentTitle)
    }
}
