/*
 * Derives a new size from a bitmap's dimensions; the fixed variant scales the current size by the
 * shorter side divided by a constant ratio.
 */
package app.image;

public interface Scaler {
    int scale(int bitmapWidth, int bitmapHeight, int currentSize);

    final class FixedScaler implements Scaler {

        public final int ratio;

        public FixedScaler(int ratio) {
            this.ratio = ratio;
        }

        public int getRatio() {
            return ratio;
        }

        @Override
        public int scale(int bitmapWidth, int bitmapHeight, int currentSize) {
            // Example: a 1000x500 bitmap with ratio 1000 and currentSize 200 gives 200*0.5=100. A
            // 2000x2000 bitmap gives 400, which is clamped down to 200. The result therefore stays
            // within 1..max(1, currentSize).
            return kotlin.ranges.RangesKt.coerceIn((int) (currentSize * ((float) Math.min(bitmapWidth, bitmapHeight) / getRatio())), 1, Math.max(1, currentSize));
        }
    }
}
