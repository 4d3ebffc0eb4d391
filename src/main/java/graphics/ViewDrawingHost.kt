/*
 * Creates and releases drawing layers for one ViewGroup, with a() and b() serialized on a lock. On
 * Q and above it builds i0_2 from the view's unique drawing id. Below Q it tries f_2, and once f_2
 * has thrown, every later host skips it. In that case it uses j0_2 on a fallback child view, which
 * is added to the container once and then reused.
 */
package graphics

import android.content.ComponentCallbacks2
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DoNotInline
import graphics.e1_2
import w1.c_2
import w1.d_2
import w1.f_2
import w1.i0_2
import w1.j0_2
import x1.a_2
import x1.b_2

internal class ViewDrawingHost(private val container: ViewGroup) : e1_2 {

    private val lock = Any()

    // 绘制宿主
    private var fallbackView: a_2? = null

    // 未使用，始终为 null
    private val unregisterCallback: ComponentCallbacks2? = null

    override fun a(): c_2 {
        synchronized(lock) {
            // 唯一ID
            val uniqueId = getDrawingId(container)
            val layerImpl: d_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                i0_2(uniqueId)
            } else if (Companion.canUseRenderNode) {
                try {
                    f_2(container, uniqueId)
                } catch(t: Throwable) {
                    // 创建失败后不再尝试
                    Companion.canUseRenderNode = false
                    j0_2(getFallbackView(container), uniqueId)
                }
            } else {
                j0_2(getFallbackView(container), uniqueId)
            }
            return c_2(layerImpl)
        }
    }

    override fun b(layer: c_2) {
        synchronized(lock) {
            layer.D()
        }
    }

    // 获取唯一绘制 ID，低于 Q 时返回 -1
    private fun getDrawingId(container: View): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DrawingIdHelper.getUniqueDrawingId(container)
        } else {
            -1L
        }
    }

    // 后备视图
    private fun getFallbackView(container: ViewGroup): a_2 {
        return fallbackView ?: run {
            val androidContext = container.context
            b_2(androidContext).also {
                container.addView(it)
                fallbackView = it
            }
        }
    }

    private object DrawingIdHelper : Any() {
        @DoNotInline
        fun getUniqueDrawingId(view: View): Long {
            return view.uniqueDrawingId
        }
    }

    companion object Companion {
        /**
         * Shared by every host instance and never reset to true.
         */
        private var canUseRenderNode = true
    }
}
