// Stand-in for ShawnLin013's NumberPicker (com.shawnlin:number-picker, not served): Android's own NumberPicker with
// the library's range attributes (np_min, np_max, np_value; defaults 1..100) and the styling setters the app calls.
package com.shawnlin.numberpicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.NumberPicker(context, attrs) {

    private var typeface: Typeface? = null
    private var selectedTypeface: Typeface? = null
    private var scrollerEnabled = true
    private var maxFlingVelocityCoefficient = 1

    init {
        fun attr(name: String, default: Int) =
            (0 until (attrs?.attributeCount ?: 0)).firstOrNull { attrs!!.getAttributeName(it) == name }
                ?.let { attrs!!.getAttributeIntValue(it, default) } ?: default
        maxValue = attr("np_max", 100)
        minValue = attr("np_min", 1)
        value = attr("np_value", minValue)
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun setSelectedTypeface(typeface: Typeface?) {
        selectedTypeface = typeface
    }

    fun setFadingEdgeEnabled(enabled: Boolean) = setVerticalFadingEdgeEnabled(enabled)

    fun setScrollerEnabled(enabled: Boolean) {
        scrollerEnabled = enabled
    }

    fun setMaxFlingVelocityCoefficient(coefficient: Int) {
        maxFlingVelocityCoefficient = coefficient
    }
}
