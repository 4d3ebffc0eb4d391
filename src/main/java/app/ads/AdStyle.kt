/*
 * Describes how a native ad view is styled: which text parts and media show, colors, drawables,
 * margin, layout type and size. Values are collected in the nested Builder, which turns color and
 * drawable resource ids into resolved values when each setter is called. build() then copies the
 * builder's current fields into a new AdStyle. The constructor is private, so Builder is the only
 * way to create one.
 */
package app.ads

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class AdStyle private constructor(
    val showTitle: Boolean,
    val showBody: Boolean,
    val showCta: Boolean,
    val showMedia: Boolean,
    var backgroundColor: Int?,
    val layoutType: Int,
    val margin: Margin?,
    var backgroundDrawable: Drawable?,
    val titleColor: Int?,
    var bodyColor: Int?,
    var iconDrawable: Drawable?,
    var ctaColor: Int?,
    var adColor: Int?,
    var ratingColor: Int?,
    var dividerColor: Int?,
    val ctaTextColor: Int?,
    val dividerDrawable: Drawable?,
    val width: Int,
    val height: Int
) {

    class Builder(
        context: Context
    ) {

        /**
         * Held weakly so a builder that outlives its Activity does not keep it alive; once the
         * context is collected, the resource-based setters can no longer resolve values.
         */
        private val contextRef = WeakReference(context)

        private var showTitle = false
        private var showBody = false
        private var showCta = false
        private var showMedia = false

        private var backgroundColor: Int? = null
        /**
         * Layout type used when setLayoutType is never called.
         */
        private var layoutType: Int = 2

        private var margin: Margin? = null
        private var backgroundDrawable: Drawable? = null
        private var titleColor: Int? = null

        private var bodyColor: Int? = null
        private var iconDrawable: Drawable? = null
        private var ctaColor: Int? = null
        private var adColor: Int? = null
        private var ratingColor: Int? = null
        private var dividerColor: Int? = null
        private var ctaTextColor: Int? = null
        private var dividerDrawable: Drawable? = null
        /**
         * Width and height stay 0 unless these public properties are assigned directly, and build
         * passes them through unchanged.
         */
        var width = 0
        var height = 0

        /**
         * Each call creates a new AdStyle from the current fields, so one builder can produce
         * several styles, and later setter calls do not change styles built earlier.
         */
        fun build(): AdStyle {
            return AdStyle(
                showTitle, showBody, showCta, showMedia, backgroundColor, layoutType,
                margin, backgroundDrawable, titleColor, bodyColor, iconDrawable,
                ctaColor, adColor, ratingColor, dividerColor, ctaTextColor, dividerDrawable,
                width,
                height
            )
        }

        fun useDefaultMargin() = apply {
            margin = Margin.ZERO
        }

        /**
         * Resolves the color once and assigns it to both titleColor and ctaColor. If the context
         * is gone, both keep their previous values. A later setCtaColor call overrides only the
         * CTA color.
         */
        fun setTitleAndCtaColor(colorRes: Int) = apply {
            contextRef.get()?.let {
                val color = ContextCompat.getColor(it, colorRes)
                titleColor = color
                ctaColor = color
            }
        }

        fun setBackgroundDrawable(drawableRes: Int) = apply {
            // Unlike the color setters, this assigns null when the context has been collected,
            // which replaces any drawable set earlier.
            backgroundDrawable = contextRef.get()?.let { ContextCompat.getDrawable(it, drawableRes) }
        }

        fun setCtaColor(colorRes: Int) = apply {
            contextRef.get()?.let {
                ctaColor = ContextCompat.getColor(it, colorRes)
            }
        }

        fun withBody() = apply {
            showBody = true
        }

        fun setBackgroundColor(colorRes: Int) = apply {
            // Also assigns null when the context is gone, so a color from an earlier call is lost
            // in that case.
            backgroundColor = contextRef.get()?.let {
                ContextCompat.getColor(it, colorRes)
            }
        }

        fun withTitle() = apply {
            showTitle = true
        }

        fun setLayoutType(type: Int) = apply {
            layoutType = type
        }
    }

    data class Margin(
        val horizontalMargin: Int,
        val verticalMargin: Int
    ) {

        companion object {
            val ZERO = Margin(0, 0)
            val SMALL = Margin(5, 5)
        }

    }
}
