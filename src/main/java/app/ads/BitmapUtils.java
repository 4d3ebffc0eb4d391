/*
 * Decodes an image from a ContentResolver URI and returns it turned and mirrored to match its EXIF
 * orientation tag. getBitmapFromUri loads the pixels, and getRotation reads the tag from a second
 * stream opened on the same URI. The switch maps the tag to an angle and flip flags, and
 * rotateAndFlip applies them with a Matrix, recycling the source when a new bitmap is produced.
 * Running out of memory yields null, while I/O failures during decoding escape unchecked.
 */
package app.ads;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapUtils {

    public static Bitmap getBitmapFromUri(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        if (contentResolver == null || uri == null) {
            return null;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);

            if (bitmap == null) {
                return null;
            }

            int rotation = getRotation(contentResolver, uri);
            int metaRotation = 0;
            boolean invertX = false;
            boolean invertY = false;
            // Tags without a case here, such as NORMAL or UNDEFINED, leave angle 0 and no flips,
            // so rotateAndFlip receives an identity transform. ROTATE_270 becomes -90 degrees,
            // which is the same turn as 270.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    metaRotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    metaRotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    metaRotation = -90;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    invertX = true;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    invertY = true;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    metaRotation = 90;
                    invertX = true;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    metaRotation = -90;
                    invertX = true;
                    break;
            }
            return rotateAndFlip(bitmap, metaRotation, invertX, invertY);
        } catch (OutOfMemoryError ex) {
            Log.e("QW_BitmapUtils", "getBitmapFromContentUri failed.", ex);
            return null;
        } catch (IOException e) {
            // rethrowUnchecked throws e itself, so the outer throw is never reached and only
            // satisfies the compiler. The IOException leaves the method even though the throws
            // clause declares only FileNotFoundException.
            throw BitmapUtils.<RuntimeException>rethrowUnchecked(e);
        }
    }

    public static int getRotation(ContentResolver contentResolver, Uri uri) {
        // Only content: and file: URIs are opened. Any other scheme reports UNDEFINED, which
        // getBitmapFromUri treats as no transform.
        String scheme = uri.getScheme();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) && !ContentResolver.SCHEME_FILE.equals(scheme)) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
        // The stream is closed by try-with-resources. A null stream, a read failure, or a missing
        // tag (read as NORMAL) all end with no transform applied.
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            if (inputStream == null) return ExifInterface.ORIENTATION_UNDEFINED;
            androidx.exifinterface.media.ExifInterface exifInterface = new androidx.exifinterface.media.ExifInterface(inputStream);
            return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            Log.e("QW_BitmapUtils", "failed to open file to read rotation meta data: " + uri, e);
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }

    public static Bitmap rotateAndFlip(Bitmap bitmap, int rotation, boolean invertX, boolean invertY) {
        Matrix matrix = new Matrix();
        // The rotation is applied before the scale, so TRANSPOSE turns the image 90 degrees and
        // then mirrors it horizontally.
        matrix.postRotate(rotation);
        matrix.postScale(invertX ? -1.0F : 1.0F, invertY ? -1.0F : 1.0F);
        Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself, so the source is recycled only when a
        // distinct bitmap came back. Callers must not use the bitmap they passed in afterwards.
        if (bmRotated != bitmap) {
            bitmap.recycle();
        }
        return bmRotated;
    }

    // Passes a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
