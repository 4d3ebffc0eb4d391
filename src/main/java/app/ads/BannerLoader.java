package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public interface BannerLoader {

    /**
     * Fills bannerContainer with a native ad in the given style, or collapses it.
     */
    void loadBanner(Activity activity, LinearLayout bannerContainer, AdStyle style);
}
