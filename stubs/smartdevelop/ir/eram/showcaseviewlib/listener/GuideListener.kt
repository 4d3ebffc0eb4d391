// Stand-in for GuideView (com.github.mreram:showcaseview, on JitPack only, not served): called when a guide closes.
package smartdevelop.ir.eram.showcaseviewlib.listener

import android.view.View

fun interface GuideListener {
    fun onDismiss(view: View)
}
