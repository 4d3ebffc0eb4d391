/*
 * Draws a text view with a moving band of light over its text. Attributes read in the constructor
 * set the band's color, length, tilt, width ratio and whether it starts by itself. onSizeChanged
 * builds a horizontal gradient as wide as that ratio of the view. createAnimator sweeps an offset
 * across the view, and every frame onDraw skews and moves the gradient and paints it over the
 * text. Attaching the view or making it visible starts the sweep, and detaching or hiding it stops
 * the sweep; the shimmering flag makes repeated start or stop calls do nothing.
 */
package com.norvedex.android.trafficradarapp.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.norvedex.android.trafficradarapp.R

class ShimmerTextView @kotlin.jvm.JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var shimmering: Boolean = false

    // Horizontal position of the band in pixels, written by the animator and read by onDraw.
    private var shimmerOffset: Float = 0f

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var matrix: Matrix = Matrix()

    private var gradientShader: LinearGradient? = null

    private var animator: ValueAnimator? = null
    private var shimmerColor: Int = 0
    private var duration: Long = 0
    private var tilt: Float = 0.toFloat()
    private var gradientWidthRatio: Float = 0.toFloat()
    private var autoStart: Boolean = false

    init {
        // Raw attribute indices within the ShimmerTextView styleable
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShimmerTextView, 0, 0)
        shimmerColor = array.getColor(5, 0xffffffff.toInt())
        duration = array.getInt(6, 2500).toLong()
        tilt = array.getFloat(3, -25.0f)
        gradientWidthRatio = array.getFloat(7, 0.4f)
        autoStart = array.getBoolean(4, true)

        // -1 marks "not set", so the left and right sizes fall back to the shared size only when
        // that was given.
        val drawableWidth = array.getDimensionPixelSize(1, -1)
        val leftDrawableWidth = array.getDimensionPixelSize(2, drawableWidth)
        val rightDrawableWidth = array.getDimensionPixelSize(0, drawableWidth)
        array.recycle()

        // Bounds are applied only when both sizes are positive. The left size is passed as the
        // width and the right size as the height of every compound drawable.
        if (leftDrawableWidth > 0 && rightDrawableWidth > 0) {
            setDrawableBounds(leftDrawableWidth, rightDrawableWidth)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) {
            startShimmer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (shimmering) {
            // The matrix is reset to identity on each frame so skew and translation do not pile up
            // across frames.
            matrix.set(null)
            // Turns the tilt in degrees into a skew factor, e.g. the default -25 gives about
            // -0.28.
            matrix.setSkew(tilt / 90.0f, 0.0f)
            matrix.postTranslate(shimmerOffset, 0f)
            gradientShader?.setLocalMatrix(matrix)
            // The rectangle covers the whole view, but the clamped gradient is clear outside the
            // band, so only the band shows over the text.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With no width there is nothing to size the gradient to, so the old shader, if any,
        // stays.
        if (w == 0) {
            return
        }

        val gradientWidth = w * gradientWidthRatio
        gradientShader = LinearGradient(
                0f, 0f,
                gradientWidth, 0f,
                intArrayOf(0x00000000, shimmerColor, 0x00000000),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP)

        paint.shader = gradientShader
        if (shimmering && (animator == null || !animator!!.isRunning)) {
            startShimmer()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            startShimmer()
        } else {
            stopShimmer()
        }
    }

    fun createAnimator() {
        if (animator != null) {
            animator!!.cancel()
        }

        // The sweep starts one band width left of the view and ends at its right edge, so the band
        // enters and leaves fully, e.g. width 200 and ratio 0.4 give -80 to 200.
        val localAnimator = ValueAnimator.ofFloat(-(width * gradientWidthRatio), width.toFloat())
        localAnimator.duration = duration
        localAnimator.interpolator = LinearInterpolator()
        localAnimator.repeatCount = ValueAnimator.INFINITE
        localAnimator.repeatMode = ValueAnimator.RESTART
        // Each frame stores the new offset and forces a redraw, which is how onDraw sees the
        // movement.
        localAnimator.addUpdateListener { animation ->
            shimmerOffset = animation.animatedValue as Float
            invalidate()
        }
        animator = localAnimator
    }

    fun setDrawableBounds(width: Int, height: Int) {
        val drawables = compoundDrawablesRelative
        for (drawable in drawables) {
            drawable?.setBounds(0, 0, width, height)
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    fun startShimmer() {
        // Hidden views do not start; shimmering is set before the animator exists, so a second
        // call returns at once.
        if (shimmering || visibility != View.VISIBLE) {
            return
        }

        shimmering = true

        if (width > 0) {
            createAnimator()
            animator?.start()
        } else {
            // Before layout the width is 0, so the range would be empty; posting defers animator
            // creation until after layout has run.
            post { restartShimmer(this) }
        }
    }

    fun stopShimmer() {
        if (!shimmering) {
            return
        }

        shimmering = false

        animator?.cancel()
        // Redraws without the band, since onDraw now skips it.
        invalidate()
    }

    companion object {

        private fun restartShimmer(view: ShimmerTextView) {
            view.createAnimator()
            view.animator?.start()
        }
    }

}
