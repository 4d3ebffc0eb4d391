package org.maplibre.android.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Helpers for color values.
 */
public abstract class ColorUtils {
  /**
   * Converts a color integer to an RGBA String format, like `rgba(r, g, b, a)`.
   * <p>
   * Examples: ({@link android.graphics.Color#RED Color.RED} =&gt; <code>rgba(255, 0, 0, 1)</code>) -
   * ({@link android.graphics.Color#TRANSPARENT} =&gt; <code>rgba(0, 0, 0, 0)</code>)
   * </p>
   *
   * @param colorInt int value
   * @return an RGBA String format value
   */
  public static String toRgbaString(int colorInt) {
    // Locale.US keeps the decimal separator a dot whatever the device locale.
    DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
    // This gives at most three decimals with trailing zeros dropped. Alpha 128 gives 128/255 =
    // 0.50196, printed "0.502"; 255 gives "1" and 0 gives "0".
    decimalFormat.applyPattern("#.###");
    // >> keeps the sign, so & 0xFF is needed. For example, 0x80FF0000 >> 24 is -128, and & 0xFF
    // turns it into 128.
    String alpha = decimalFormat.format(((colorInt >> 24) & 0xFF) / 255.0f);
    return String.format(Locale.US, "rgba(%d, %d, %d, %s)",
      (colorInt >> 16) & 0xFF, (colorInt >> 8) & 0xFF,
      colorInt & 0xFF, alpha);
  }

  public static int getColor2(Context context, int resId) {
    return context.getResources().getColor(resId, context.getTheme());
  }

  // Falls back to the MapLibre blue when the theme lookup fails
  public static int getPrimaryColor(Context context) {
    try {
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = context.getTheme();
      theme.resolveAttribute(
        context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName()), typedValue, true);
      return typedValue.data;
    } catch (Exception e) {
      return getColor2(context, org.maplibre.android.R.color.maplibre_blue);
    }
  }


  public static ColorStateList createColorStateList(int color) {
    // The first matching state set wins. The empty set matches every state, so it must stay last.
    // Both entries use the same color, so the tint never changes.
    return new ColorStateList(
      new int[][] {
        new int[] {android.R.attr.state_pressed},
        new int[] {}
      },
      new int[] {
        color,
        color
      }
    );
  }

  public static void setTint(ImageView imageView, int color) {
     androidx.core.widget.ImageViewCompat.setImageTintList(imageView, createColorStateList(color));
  }
}
