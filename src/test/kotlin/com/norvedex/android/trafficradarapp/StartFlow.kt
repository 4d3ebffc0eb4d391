/*
 * Helpers that drive the app under Robolectric as a user would: launch from the manifest's
 * launcher intent, start the activity a given intent names, move the main looper's clock on, and
 * draw windows to PNG files. Callers chain them: start an activity, call run so posted work and
 * timeouts fire, read the intent that activity started with next, and pass it to start. openMain
 * follows this path to MainActivity, and runs the splash a second time when the first start leads
 * elsewhere.
 */
package com.norvedex.android.trafficradarapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.ads.AppIdResolver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives the app from its launcher entry the way a user's tap does, under Robolectric. */
object StartFlow {

    /** The launcher intent from the manifest, started like a tap on the app icon. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws if the package has no launcher activity in the manifest.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /**
     * From the launcher to the main screen: the first start shows the onboarding once (closed here),
     * the next start goes to the main screen. Ads off for the start (Remote Config stand-in).
     */
    fun openMain(): MainActivity {
        // The params are registered before the launch so the splash reads them; with the once
        // frequency, only the first start shows onboarding.
        AppIdResolver.registerParams(mapOf(
            "onboarding_show_frequency" to "once",
            "all_inters_enabled" to false,
            "admost_start_appopen_enabled" to false,
        ))
        var splash = launch()
        run(5000)
        var next = next(splash)!!
        // On a first start the splash leads to onboarding, which is started and finished at once;
        // the splash is then launched again, and the cast below expects its next intent to name
        // MainActivity.
        if (next.component!!.className != MainActivity::class.java.name) {
            start(next).finish()
            splash = launch()
            run(5000)
            next = next(splash)!!
        }
        val main = start(next) as MainActivity
        run(500)
        return main
    }

    /** Starts the activity [intent] names and brings it to the front. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets [ms] of app time pass on the main thread (animations, posted work, timeouts). */
    fun run(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            // Time moves on in steps of at most 100 ms; run(250), for example, idles for 100, then
            // 100, then 50.
            val step = minOf(left, 100L)
            // Image and Lottie loads finish on background threads and post back here.
            Thread.sleep(2)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    /** The activity [from] started last, or null. */
    fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Draws [activity]'s window to target/shots/<ActivityName>.png. */
    fun shot(activity: Activity): File {
        val v = activity.window.decorView
        // A window that is not laid out yet has zero size, and coerceAtLeast(1) keeps createBitmap
        // from rejecting it.
        val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val file = File("target/shots/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SHOT $file ${v.width}x${v.height}")
        return file
    }
}
