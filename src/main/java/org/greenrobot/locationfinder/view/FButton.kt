package org.greenrobot.locationfinder.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The location finder's flat button ("FButton"): a plain button here. */
class FButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
