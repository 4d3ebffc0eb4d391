/*
 * Shows a theme-driven call-to-action button that, when clicked, logs an analytics event, shows an
 * interstitial through UpdateDataModule and then opens the update-data dialog. onCreateView wraps
 * the activity in buttonThemeResId, so the resolve helpers read attributes from that button theme
 * layered over the activity theme. applyButtonStyle then sets background, icons, texts, sizes and
 * Lottie visibility from each attribute. When an attribute is missing, its helper returns null or
 * the default, and the layout value is left unchanged. Subclasses override moduleTag and the theme
 * ids to reuse the button with a different analytics name, ad key, dialog tag and dialog theme.
 */
package org.greenrobot.update_data

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import updatedata.R

import extensions.setOnClick

open class UpdateDataButtonFragment : Fragment() {

    /**
     * moduleTag is used in three places: as the analytics event name, as the interstitial key
     * prefix and as the dialog fragment tag.
     */
    open val moduleTag: String get() = "update_data"
    open val themeResId: Int get() = R.style.Theme_UpdateData
    open val buttonThemeResId: Int get() = R.style.Theme_UpdateData_Button

    /**
     * A non-zero resourceId means the attribute points at a colour resource, which is looked up.
     * Otherwise the literal colour value stored in data is returned.
     */
    fun resolveColorAttr(context: Context, attrId: Int): Int? {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attrId, typedValue, true)) {
            return if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
        }
        return null
    }

    /**
     * Converts the packed dimension in data to whole pixels, for example 12dp at density 3 gives
     * 36 px. It returns null only when the attribute is absent.
     */
    fun resolveDimensionAttr(context: Context, attrId: Int): Int? {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attrId, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                context.resources.displayMetrics
            )
        }
        return null
    }

    fun resolveDrawableAttr(context: Context, attrId: Int): Drawable? {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attrId, typedValue, true)) {
            return ContextCompat.getDrawable(context, typedValue.resourceId)
        }
        return null
    }

    /**
     * Returns null both when the attribute is absent and when it holds no resource reference.
     */
    fun resolveResourceIdAttr(context: Context, attrId: Int): Int? {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attrId, typedValue, true) && typedValue.resourceId != 0) {
            return typedValue.resourceId
        }
        return null
    }

    /**
     * Any non-zero data counts as true. A missing attribute yields defaultValue, which is false
     * when no default is passed.
     */
    fun resolveBooleanAttr(context: Context, attrId: Int, defaultValue: Boolean = false): Boolean {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attrId, typedValue, true)) {
            typedValue.data != 0
        } else defaultValue
    }


    /**
     * A resource reference is resolved with getString. Otherwise the inline string value is
     * converted with toString.
     */
    fun resolveStringAttr(context: Context, attrId: Int): String? {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attrId, typedValue, true)) {
            return if (typedValue.resourceId != 0) {
                context.getString(typedValue.resourceId)
            } else {
                typedValue.string.toString()
            }
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wraps the activity rather than the fragment's own inflater context, so the button theme
        // sits on top of the activity theme.
        val themedContext = ContextThemeWrapper(requireActivity(), buttonThemeResId)
        val themedInflater = inflater.cloneInContext(themedContext)
        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // container supplies only layout params.
        val root = themedInflater.inflate(R.layout.mn_udata_fragment_update_data_button, container, false)
        applyButtonStyle(root, themedContext)
        return root
    }

    fun applyButtonStyle(root: View, context: Context) {
        // Each requireViewById throws if the inflated layout lacks that id.
        val flWrapper = root.requireViewById<FrameLayout>(R.id.flUdataButtonWrapper)
        val background = root.requireViewById<ConstraintLayout>(R.id.clUdataBackground)
        val leftIcon = root.requireViewById<ImageView>(R.id.ivUdataLeftIcon)
        val rightIcon = root.requireViewById<ImageView>(R.id.ivUdataRightIcon)
        val title = root.requireViewById<TextView>(R.id.tvUdataTitle)
        val subtitle = root.requireViewById<TextView>(R.id.tvUdataSubTitle)
        val lottieRight = root.requireViewById<LottieAnimationView>(R.id.lottieUdataRight)
        val lottieLeft = root.requireViewById<LottieAnimationView>(R.id.lottieUdataLeft)
        val leftWrapper = root.requireViewById<FrameLayout>(R.id.flLeftMediaWrapper)
        val rightWrapper = root.requireViewById<FrameLayout>(R.id.flRightMediaWrapper)

        resolveDrawableAttr(context, R.attr.mn_udata_button_bg_drawable)?.let {
            background.background = it
        }

        // Only the height is overridden. The width keeps its layout value.
        resolveDimensionAttr(context, R.attr.mn_udata_button_bg_height)?.let {
            background.layoutParams.height = it.toInt()
            background.requestLayout()
        }

        resolveDrawableAttr(context, R.attr.mn_udata_button_left_icon_drawable)?.let { leftIcon.setImageDrawable(it) }
        // The size goes on the left wrapper. The left Lottie view is set to -1 (MATCH_PARENT) so
        // it fills that wrapper.
        resolveDimensionAttr(context, R.attr.mn_udata_button_left_icon_size)?.let {
            leftWrapper.layoutParams.width = it.toInt()
            leftWrapper.layoutParams.height = it.toInt()
            lottieLeft.layoutParams.width = -1
            lottieLeft.layoutParams.height = -1

            leftWrapper.requestLayout()
            leftIcon.requestLayout()
            lottieLeft.requestLayout()
        }

        resolveDrawableAttr(context, R.attr.mn_udata_button_right_icon_drawable)?.let { rightIcon.setImageDrawable(it) }
        // Only the right wrapper is resized. The right Lottie view and icon keep their own layout
        // params.
        resolveDimensionAttr(context, R.attr.mn_udata_button_right_icon_size)?.let {
            rightWrapper.layoutParams.width = it.toInt()
            rightWrapper.layoutParams.height = it.toInt()
            rightWrapper.requestLayout()
            lottieRight.requestLayout()
            rightIcon.requestLayout()
        }

        resolveStringAttr(context, R.attr.mn_udata_button_text_title)?.let { title.text = it }
        resolveColorAttr(context, R.attr.mn_udata_button_text_title_color)?.let { title.setTextColor(it) }
        resolveDimensionAttr(context, R.attr.mn_udata_button_text_title_size)?.let {
            // setting textSize interprets the value as sp, so the pixel size is divided by
            // scaledDensity, for example 42 px / 3.0 gives 14sp.
            title.textSize = it / context.resources.displayMetrics.scaledDensity
        }
        resolveStringAttr(context, R.attr.mn_udata_button_text_subtitle)?.let {
            // An empty subtitle string hides the subtitle view entirely.
            if (it.isEmpty()) {
                subtitle.visibility = View.GONE
            }
            subtitle.text = it
        }
        resolveColorAttr(context, R.attr.mn_udata_button_text_subtitle_color)?.let { subtitle.setTextColor(it) }
        resolveDimensionAttr(context, R.attr.mn_udata_button_text_subtitle_size)?.let {
            subtitle.textSize = it / context.resources.displayMetrics.scaledDensity
        }
        resolveDimensionAttr(context, R.attr.mn_udata_button_bg_padding_vertical)?.let {
            val pxValue = it
            // The same value is applied as top and bottom padding. Left and right padding are
            // kept.
            background.setPadding(background.paddingLeft, pxValue, background.paddingRight, pxValue)
        }

        // On each side either the Lottie view or the static icon is shown, never both. When the
        // attribute is absent the default is false, so the static icon shows.
        val rightVis = resolveBooleanAttr(context, R.attr.mn_udata_button_right_lottie_visible)
        lottieRight.visibility = if (rightVis) View.VISIBLE else View.GONE
        rightIcon.visibility = if (rightVis) View.GONE else View.VISIBLE

        val leftVis = resolveBooleanAttr(context, R.attr.mn_udata_button_left_lottie_visible)
        lottieLeft.visibility = if (leftVis) View.VISIBLE else View.GONE
        leftIcon.visibility = if (leftVis) View.GONE else View.VISIBLE
        // The left animation is loaded and started only when the theme gives a resource reference
        // for it.
        resolveResourceIdAttr(context, R.attr.mn_udata_button_left_lottie)?.let {
            lottieLeft.setAnimation(it)
            lottieLeft.playAnimation()
        }

        // The analytics event is logged before the interstitial. If the fragment is detached,
        // activity is null and showDialog returns without showing anything.
        flWrapper.setOnClick {
            Firebase.analytics.logEvent(moduleTag, null)
            showInterstitialThen { UpdateDataModule.showDialog(activity, moduleTag, themeResId) }
        }
    }

    /**
     * With no host activity the method returns without calling cb. The ad key is the module tag
     * plus a suffix, for example "update_data_inters".
     */
    private fun showInterstitialThen(cb: () -> Unit) {
        val host = activity ?: return
        UpdateDataModule.requireInstance().moduleInters.show(
            "${moduleTag}_inters",
            host,
            cb
        )
    }

}
