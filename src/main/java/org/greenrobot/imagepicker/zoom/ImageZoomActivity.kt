/*
 * Full-screen viewer that shows one image, given by a Uri, in a zoomable GestureImageView.
 * newIntent puts the Uri under EXTRA_URI, and onCreate reads it back from saved state or the
 * intent, finishing if it is absent. onCreate then tags the view with the Uri as its transition
 * name and postpones the enter transition. Glide loads the image, and its listener resumes the
 * transition once loading ends either way. onSaveInstanceState stores the Uri under the same key,
 * so a recreated activity reads it from saved state.
 */
package org.greenrobot.imagepicker.zoom

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.alexvasilkov.gestures.views.GestureImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import databinding.MnIpActivityZoomOutBinding

class ImageZoomActivity : AppCompatActivity() {

    companion object {

        fun newIntent(context: Context, uri: Uri): Intent {
            val intent = Intent(context, ImageZoomActivity::class.java)
            intent.putExtra("EXTRA_URI", uri)
            return intent
        }

    }

    private lateinit var binding: MnIpActivityZoomOutBinding
    private lateinit var uri: Uri

    private fun loadImage(callback: () -> Unit) {
        // The callback runs whether loading succeeds or fails, so the postponed transition always resumes.
        val listener = object : RequestListener<Drawable> {
            override fun onResourceReady(drawable: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback()
                // Returning false lets Glide go on and set the drawable into the image view
                // itself.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback()
                return false
            }
        }

        Glide.with(this)
                .load(uri)
                .apply(RequestOptions().dontAnimate())
                .listener(listener)
                .into((binding).imageView)
    }

    private fun readUri(savedInstanceState: Bundle?) {
        // Saved state takes priority over intent extras, and both use the EXTRA_URI key.
        val parcelable = (if (savedInstanceState != null) savedInstanceState else intent.extras)
                ?.getParcelable<Uri>("EXTRA_URI")
        if (parcelable == null) {
            finish()
            return
        }

        uri = parcelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readUri(savedInstanceState)
        // If readUri finished the activity, uri is still unset, and reading that lateinit field
        // below would throw.
        if (isFinishing) return

        binding = MnIpActivityZoomOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val imageView: GestureImageView = (binding).imageView

        ViewCompat.setTransitionName(imageView, uri.toString())

        supportPostponeEnterTransition()

        loadImage {
            supportStartPostponedEnterTransition()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("EXTRA_URI", uri)
        super.onSaveInstanceState(outState)
    }
}
