/*
 * Robolectric tests for ImageZoomActivity. One writes a small PNG to the cache, opens the activity
 * with the intent from newIntent, and waits for the gesture view to show the image. The other
 * opens the activity with a bare intent that carries no Uri and expects it to finish at once.
 */
package org.greenrobot.imagepicker.zoom

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.alexvasilkov.gestures.views.GestureImageView
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import res.R

@RunWith(RobolectricTestRunner::class)
class ImageZoomActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheImageOfTheUri() {
        val file = File(app.cacheDir, "photo.png")
        // A 40×30 bitmap filled with one colour, written as PNG at quality 100.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val activity = Robolectric.buildActivity(ImageZoomActivity::class.java, ImageZoomActivity.newIntent(app, Uri.fromFile(file))).setup().get()
        val imageView = activity.findViewById<GestureImageView>(R.id.imageView)!!
        // The drawable is set only some time after setup, so each round idles the main looper and
        // then sleeps. It gives up after 100 rounds of 50 ms, about five seconds, and
        // assertNotNull then reports the failure.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (imageView.drawable != null) break
            Thread.sleep(50)
        }
        assertNotNull(imageView.drawable)
    }

    @Test
    fun closesWithoutAnImage() {
        val activity = Robolectric.buildActivity(ImageZoomActivity::class.java, Intent(app, ImageZoomActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
    }
}
