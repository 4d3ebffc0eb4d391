/*
 * Covers the install check against a local virus-bank server, started before each test on the port
 * of the app's virus bank URL and stopped after it. install registers a package with the shadow
 * package manager, with a cache file of the given text as its APK. packageAdded starts
 * AppInstallService, sends ACTION_PACKAGE_ADDED and builds CheckInstallActivity from the intent it
 * launched. scanUntilLeaving clicks Scan and waits for navigation to move off a destination. The
 * tests cover a clean app, a listed app through uninstall, an empty or unknown package, and
 * startup on boot.
 */
package org.greenrobot.checkinstall

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.greenrobot.checkinstall.service.AppInstallService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import res.R
import virusbank.VirusBankServer
import java.io.File
import java.net.URI
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class CheckInstallTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: VirusBankServer

    @Before
    fun setUp() {
        ShadowSettings.setCanDrawOverlays(true)
        // The port is read from the resource URL; URI.port is -1 when the URL names no port.
        val port = URI(app.getString(R.string.mn_ci_virus_bank_url)).port
        server = VirusBankServer.start(port, Path.of("stubs/virusbank/virus_bank.json"))
    }

    @After
    fun tearDown() = server.stop()

    /** Installs [pkg] with a launcher activity; its "APK" holds [apkBytes]. */
    private fun install(pkg: String, apkBytes: String) {
        // The two tests differ only in these bytes, which decide whether the scan finds the app in
        // the virus bank.
        val apk = File(app.cacheDir, "$pkg.apk").apply { writeText(apkBytes) }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                sourceDir = apk.path
                // nonLocalizedLabel gives the label "Test <pkg>" that the installed text shows.
                nonLocalizedLabel = "Test $pkg"
            }
        })
        val main = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(main)
        // The MAIN/LAUNCHER filter lets a launch intent resolve for the package, which Go to the
        // app relies on.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The package-added broadcast reaches the monitor's receiver, which opens the scan screen. */
    private fun packageAdded(pkg: String): CheckInstallActivity {
        Robolectric.buildService(AppInstallService::class.java).create().startCommand(0, 1)
        // The data URI has the form package:<pkg>, as the system's package-added broadcast does.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", pkg, null)))
        idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CheckInstallActivity::class.java.name, opened.component!!.className)
        assertEquals(pkg, opened.getStringExtra("check_install_package_name"))
        // The activity is built from the recorded intent, so it gets the same extras the receiver
        // set.
        return Robolectric.buildActivity(CheckInstallActivity::class.java, opened).setup().get()
    }

    private fun CheckInstallActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.mn_ci_nav_host) as NavHostFragment).navController

    private fun CheckInstallActivity.scanUntilLeaving(destination: Int) {
        findViewById<TextView>(R.id.btnScan)!!.performClick()
        idle()
        // While navigation is still at destination, each round runs the looper and sleeps 50 ms,
        // for up to 100 rounds (about 5 s); after it leaves, the remaining rounds do nothing.
        repeat(100) { if (nav().currentDestination?.id == destination) { idle(); Thread.sleep(50) } }
        idle()
    }

    @Test
    fun cleanAppScansToNoVirusAndGoesToTheApp() {
        install("com.example.clean", "a clean test app")
        val activity = packageAdded("com.example.clean")
        assertEquals("Test com.example.clean was installed", activity.findViewById<TextView>(R.id.installedText)!!.text.toString())

        activity.scanUntilLeaving(R.id.scanningFragment)
        assertEquals(R.id.noVirusFragment, activity.nav().currentDestination?.id)

        activity.findViewById<TextView>(R.id.btnGoToTheApp)!!.performClick()
        val launched = shadowOf(activity).nextStartedActivity
        // The launch intent must target the installed package.
        assertEquals("com.example.clean", launched.component!!.packageName)
    }

    @Test
    fun listedAppIsFoundCleanedAndRemoved() {
        // the virus bank's data file lists the SHA-256 of the EICAR test file
        install("com.example.eicar", "X5O!P%@AP[4\\PZX54(P^)7CC)7}\$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$H+H*")
        val activity = packageAdded("com.example.eicar")

        activity.scanUntilLeaving(R.id.scanningFragment)
        assertEquals(R.id.virusFoundFragment, activity.nav().currentDestination?.id)

        activity.findViewById<TextView>(R.id.btnClean)!!.performClick()
        idle()
        assertEquals(R.id.cleaningFragment, activity.nav().currentDestination?.id)
        // The uninstall is started for a result, so the activity can react when it returns.
        val uninstall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.action)
        assertEquals("package:com.example.eicar", uninstall.intent.dataString)

        // The package is removed before the result arrives, so the app is really gone when the
        // activity checks.
        shadowOf(app.packageManager).removePackage("com.example.eicar")
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(R.id.virusRemovedFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun emptyOrUnknownPackageClosesTheScreen() {
        // Covers an empty package name and a package that was never installed.
        for (pkg in listOf("", "com.example.not.installed")) {
            val intent = Intent(app, CheckInstallActivity::class.java).putExtra("check_install_package_name", pkg)
            // Only create runs, so the decision to finish is made during onCreate.
            assertTrue(Robolectric.buildActivity(CheckInstallActivity::class.java, intent).create().get().isFinishing)
        }
    }

    @Test
    fun bootStartsTheInstallMonitorWhenEnabled() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), AppInstallService::class.java.name in started)
        val service = Robolectric.buildService(AppInstallService::class.java).create().startCommand(0, 1).get()
        // The install monitor uses foreground notification id 20, the same id as the battery
        // monitor.
        assertEquals(20, shadowOf(service).lastForegroundNotificationId)
    }
}
