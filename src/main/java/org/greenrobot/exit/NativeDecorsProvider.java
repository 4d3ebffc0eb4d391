/*
 * Builds an AdStyle from the given context with the default margin, a background drawable and a
 * call-to-action colour taken from app resources.
 */
package org.greenrobot.exit;

import android.content.Context;

import androidx.annotation.Keep;

import app.ads.AdStyle;

import com.norvedex.android.trafficradarapp.R;
import app.resources2.DrawableIds;

/**
 * Keep retains this class and its name through code shrinking.
 */
@Keep
public class NativeDecorsProvider {
    public static AdStyle getDecors(Context context) {
        return new AdStyle.Builder(context)
                .useDefaultMargin()
                .setBackgroundDrawable(DrawableIds.mn_exit_native_action_btn_bg)
                .setCtaColor(R.color.mn_exit_stay_btn_tint_dark_extra)
                .build();
    }
}
