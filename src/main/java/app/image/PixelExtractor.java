/*
 * Declares a contract for reading a bitmap region's pixels as an int array.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface PixelExtractor {
    public int[] extractPixels(Bitmap bitmap, Rect rect);
}
