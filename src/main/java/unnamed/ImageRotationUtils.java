/*
 * Geometry helpers for rotated, cropped and mirrored images. getTransformationMatrix maps a source
 * rectangle to a target through a square centered on the origin, applying rotation and an optional
 * horizontal flip there. Other helpers read rotation or mirroring back from a matrix, test crop
 * rectangles and aspect ratios, and swap dimensions for quarter turns.
 */
package unnamed;

import androidx.core.util.Preconditions;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class ImageRotationUtils {
    /**
     * With the origin at the center, the rotation and the x flip turn about the image's middle
     * instead of a corner.
     */
    public static final RectF NORMALIZED_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    public static Matrix getTransformationMatrix(RectF rectF, RectF rectF2, int i, boolean z) {
        Matrix matrix = new Matrix();
        Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
        matrix.setRectToRect(rectF, NORMALIZED_RECT, scaleToFit);
        matrix.postRotate((float) i);
        if (z) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(NORMALIZED_RECT, rectF2, scaleToFit);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        // getValues places the scale-x term at index 0 and the skew-y term at index 3; their atan2
        // times 180/π gives degrees, so a 90-degree matrix with 0 and 1 there yields 90, and -90
        // normalizes to 270.
        return normalizeDegrees((int) Math.round(Math.atan2((double) fArr[3], (double) fArr[0]) * 57.29577951308232d));
    }

    public static boolean isCropping(Rect rect, Size size) {
        // Only a rectangle at the origin covering the full size counts as not cropping.
        if (rect.left == 0 && rect.top == 0 && rect.width() == size.getWidth() && rect.height() == size.getHeight()) {
            return false;
        }
        return true;
    }

    public static boolean isSwappedDimensions(int i) {
        // 90 and 270 swap width and height, while 0 and 180 do not; any other value is reported
        // through ThrowUtils.throwIllegalArgumentMessage.
        if (i != 90) {
            if (i != 180) {
                if (i != 270) {
                    if (i != 0) {
                        ThrowUtils.throwIllegalArgumentMessage("Invalid rotation degrees: " + i);
                        return false;
                    }
                } else {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each size gives a ratio range allowing one pixel of rounding either way, and z makes the
     * first size exact; the sizes match when the ranges overlap. An exact 1920x1080 is 1.7778, and
     * 1921x1080 spans 1920/1081 = 1.7761 to 1922/1079 = 1.7813, so they match.
     */
    public static boolean isAspectRatioCompatible(Size size, boolean z, Size size2) {
        float f;
        float f2;
        if (z) {
            f2 = ((float) size.getWidth()) / ((float) size.getHeight());
            f = f2;
        } else {
            f = (((float) size.getWidth()) + 1.0f) / (((float) size.getHeight()) - 1.0f);
            f2 = (((float) size.getWidth()) - 1.0f) / (((float) size.getHeight()) + 1.0f);
        }
        float width = (((float) size2.getWidth()) + 1.0f) / (((float) size2.getHeight()) - 1.0f);
        float width2 = (((float) size2.getWidth()) - 1.0f) / (((float) size2.getHeight()) + 1.0f);
        if (f < width2 || width < f2) {
            return false;
        }
        return true;
    }

    public static boolean isMirrored(Matrix matrix) {
        // Maps the y axis (0,1) and the x axis (1,0) as vectors, so translation is ignored, then
        // takes the signed angle between them. The identity gives cross -1 and angle -90, so
        // false; an x flip turns (1,0) into (-1,0), giving +90 and true.
        float[] fArr = {0.0f, 1.0f, 1.0f, 0.0f};
        matrix.mapVectors(fArr);
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        double d = Math.sqrt((double) ((f2 * f2) + (f * f))) * Math.sqrt((double) ((f4 * f4) + (f3 * f3)));
        return ((float) Math.toDegrees(Math.atan2(((f * f4) - (f2 * f3)) / d, ((f2 * f4) + (f * f3)) / d))) > 0.0f;
    }

    public static int normalizeDegrees(int i) {
        // The double modulo handles negatives: -90 gives 270 and 450 gives 90.
        return ((i % 360) + 360) % 360;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size getRotatedSize(Size size, int i) {
        boolean z;
        // Only multiples of 90 pass, so 45 fails the precondition, while -90 normalizes to 270 and
        // swaps width and height.
        if (i % 90 == 0) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkArgument(z, "Invalid rotation degrees: " + i);
        if (isSwappedDimensions(normalizeDegrees(i))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0f, 0.0f, (float) size.getWidth(), (float) size.getHeight());
    }
}
