package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public abstract class BannerLoader {

    /**
     * Subclasses fill bannerContainer and report through bannerListener.
     */
    public abstract void loadBanner(Activity activity, LinearLayout bannerContainer,
                                    BannerListener bannerListener);
}
