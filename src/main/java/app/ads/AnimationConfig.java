package app.ads;

import n7.j1_2;

/**
 * Helper for defining common navigation animation resources.
 */
public final class AnimationConfig {
    /**
     * Holds no state, so one shared instance suffices.
     */
    public static final AnimationConfig instance = new AnimationConfig();

    /**
     * Returns the navigation options with the common transition animations.
     *
     * @return animation options used for navigation transitions
     */
    public final j1_2 getTransitionAnimations() {
        // A new object is built on every call, so callers never share one.
        return new j1_2.a_2()
                .b(AnimationResources.qw_cmn_from_right)
                .c(AnimationResources.qw_cmn_to_left)
                .e(AnimationResources.qw_cmn_from_left)
                .f(AnimationResources.qw_cmn_to_right)
                .a();
    }
}
