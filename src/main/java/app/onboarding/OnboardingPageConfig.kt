/*
 * Carries an onboarding screen's layout, page transformer, animation timing, indicator and
 * back-button settings as read-only values. The constructor is private, so instances come from
 * Builder. Builder starts from defaults, lets callers replace the layout, back icon and page
 * transformer through chained setters, and then copies every field in build.
 */
package app.onboarding

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2
import app.ads.DrawableIds
import app.ads.R
import app.onboarding.transformer.DefaultPageTransformer

/**
 * Конфигурация анимации и внешнего вида онбординга.
 * Создаётся через [Builder].
 */
class OnboardingPageConfig private constructor(
    @LayoutRes val layoutRes: Int,
    val pageTransformer: ViewPager2.PageTransformer,
    /** Длительность анимации, мс */
    val duration: Long,
    /** Интерполятор анимации */
    val interpolator: TimeInterpolator,
    val showIndicator: Boolean,
    @DrawableRes val backIconRes: Int,
    /** Показывать ли кнопку «назад» */
    val showBackButton: Boolean,
    val marginDp: Int
) {
    class Builder {
        private var layoutRes: Int = R.layout.qw_cmn_activity_base_onboarding
        private var pageTransformer: ViewPager2.PageTransformer = DefaultPageTransformer()
        /**
         * Animations default to 300 ms with an accelerate-decelerate interpolator. Builder has no
         * setters for duration, interpolator, indicator, back button or margin, so every built
         * config keeps these defaults.
         */
        private var duration: Long = 300L
        private var interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
        private var showIndicator: Boolean = true
        private var backIconRes: Int = DrawableIds.mn_ob_default_back_ic
        private var showBackButton: Boolean = true
        private var marginDp: Int = 36

        /**
         * Each setter returns this Builder through apply so calls chain, as in
         * Builder().setLayoutRes(a).setBackIconRes(b).build().
         */
        fun setLayoutRes(@LayoutRes res: Int) = apply { layoutRes = res }
        fun setBackIconRes(@DrawableRes res: Int) = apply { backIconRes = res }
        fun setPageTransformer(transformer: ViewPager2.PageTransformer) = apply { pageTransformer = transformer }

        /**
         * Each call creates a new config from the current values, so configs built earlier stay
         * unchanged when a setter is called later.
         */
        fun build() = OnboardingPageConfig(
            layoutRes        = layoutRes,
            pageTransformer  = pageTransformer,
            duration         = duration,
            interpolator     = interpolator,
            showIndicator    = showIndicator,
            backIconRes      = backIconRes,
            showBackButton   = showBackButton,
            marginDp         = marginDp
        )
    }

    companion object
}
