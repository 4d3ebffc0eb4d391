package app.ads;

import androidx.navigation.NavOptions;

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
    public final NavOptions getTransitionAnimations() {
        // A new object is built on every call, so callers never share one.
        return new NavOptions.Builder()
                .setEnterAnim(R.anim.qw_cmn_from_right)
                .setExitAnim(R.anim.qw_cmn_to_left)
                .setPopEnterAnim(R.anim.qw_cmn_from_left)
                .setPopExitAnim(R.anim.qw_cmn_to_right)
                .build();
    }
}
