/*
 * Draws a moving diagonal band of light over a button. onSizeChanged builds a horizontal gradient
 * that runs from transparent to shimmerColor and back, and sets it as the paint's shader.
 * Attaching to a window starts a looping animator that writes shimmerOffset. Each onDraw turns
 * that offset into a skew plus a translation on the shader's local matrix, then paints a rectangle
 * over the whole view. The running flag gates drawing, start and stop.
 */
package com.norvedex.android.trafficradarapp.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import com.norvedex.android.trafficradarapp.R

// The default style attribute is the button style
class ShimmerButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    // Shimmer Configuration
    private var shimmerColor = Color.WHITE
    /**
     * Length of one sweep in milliseconds, handed to the ValueAnimator.
     */
    private var duration = 2500L
    /**
     * Divided by 90 in onDraw to give the skew factor, so -25 gives about -0.278 pixels of
     * horizontal shift per pixel of height.
     */
    private var skewAngle = -25f
    /**
     * Sets the gradient band's width as a fraction of the view width, and also widens the sweep
     * range in createAnimator.
     */
    private var widthRatio = 0.4f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()
    /**
     * Stays null until the first nonzero width reaches onSizeChanged; it is rebuilt on every size
     * change after that.
     */
    private var shader: LinearGradient? = null
    private var animator: ValueAnimator? = null
    /**
     * Horizontal shift in pixels. Animator updates write it and onDraw reads it.
     */
    private var shimmerOffset = 0f
    /**
     * Set before the animator actually starts, so a start request that arrives while one is
     * already pending returns early.
     */
    private var running = false

    init {

// Read custom attributes
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerButton, 0, 0)
        // Indices are positions in the R.styleable.ShimmerButton array; each default matches the
        // field's initializer.
        shimmerColor = a.getColor(4, Color.WHITE)
        duration = a.getInt(5, 2500).toLong()
        skewAngle = a.getFloat(3, -25f)
        widthRatio = a.getFloat(6, 0.4f)

        // -1 means none was given and is used as the fallback for width and height, so bounds
        // change only when a positive size results.
        val intrinsicWidth =
            a.getDimensionPixelSize(1, -1)
        val drawableWidth =
            a.getDimensionPixelSize(2, intrinsicWidth)
        val drawableHeight =
            a.getDimensionPixelSize(0, intrinsicWidth)
        a.recycle()

// Set drawable bounds if valid
        if (drawableWidth > 0 && drawableHeight > 0) {
            setDrawableBounds(drawableWidth, drawableHeight)
        }

    }

    /**
     * Sets the same rectangle from the origin on every compound drawable, then passes them back
     * through setCompoundDrawablesRelative, which uses their existing bounds so the text view lays
     * out with them.
     */
    private fun setDrawableBounds(width: Int, height: Int) {
        val drawableStart = 0
        val drawableTop = 0
        val drawableEnd = width
        val drawableBottom = height

        val drawables = compoundDrawablesRelative
        for (drawable in drawables) {
            drawable?.setBounds(drawableStart, drawableTop, drawableEnd, drawableBottom)
        }
        setCompoundDrawablesRelative(
            drawables[0], drawables[1],
            drawables[2], drawables[3]
        )
    }

    private fun createAnimator() {
// Cancel any existing animators
        animator?.cancel()

        // With width 200 and ratio 0.4 this is 280, so the sweep runs from -280 to 280 and the
        // band starts and ends outside the view.
        val shimmerLength = width * (1 + widthRatio)

        animator = ValueAnimator.ofFloat(-shimmerLength, shimmerLength).apply {
            duration = this@ShimmerButton.duration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // Each frame stores the value and invalidates, which triggers onDraw.
            addUpdateListener { valueAnimator ->
                shimmerOffset = valueAnimator.animatedValue as Float
                invalidate()
            }
        }
    }

    private fun startShimmer() {
        if (running) return
        running = true

// Defer until the view has been laid out so its width is known
        if (width > 0) {
            createAnimator()
            animator?.start()
        } else {
            // Runs after the view is laid out; createAnimator reads width at that moment.
            post {
                createAnimator()
                animator?.start()
            }
        }
    }

    fun stopShimmer() {
        if (!running) return
        running = false
        // Invalidating redraws once with running false, which removes the band.
        animator?.cancel()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!running) return

// Reset and combine transformations in one matrix
        matrix.reset()
        matrix.setSkew(skewAngle / 90f, 0f)
        // Applied after the skew, so the skewed band moves as a whole by the offset.
        matrix.postTranslate(shimmerOffset, 0f)
        shader?.setLocalMatrix(matrix)

        // With CLAMP, the transparent end colors fill everything outside the band, so only the
        // band tints the button.
        canvas.drawRect(
            0f, 0f,
            width.toFloat(), height.toFloat(), paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0) return

        // For w = 200 the gradient spans 0 to 80 pixels, with the peak color at 40.
        val gradientWidth = w * widthRatio
        shader = LinearGradient(
            0f, 0f,
            gradientWidth, 0f,
            intArrayOf(Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        ).also {
            paint.shader = it
        }

// Restart animation if size changed during shimmer
        if (running && (animator == null || !animator!!.isRunning)) {
            startShimmer()
        }
    }
}
