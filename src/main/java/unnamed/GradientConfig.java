/*
 * Describes a linear gradient by its colors, angle and offsets, and builds an Android
 * LinearGradient for a given bounding box. Colors come from the colors array when it is non-empty,
 * otherwise from start, center and end, with -101 marking a missing center. The angle is reduced
 * to one of eight 45-degree sectors, each with its own start and end points, and offsetX and
 * offsetY shift one end of the line. isValid() reports whether enough data is present to build
 * one.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientConfig {

    public final int angle;
    public final int centerColor;
    public final int endColor;

    /**
     * Added to one endpoint coordinate in createGradient; which coordinate depends on the angle
     * sector.
     */
    public final float offsetX;
    public final float offsetY;

    /**
     * Passed to LinearGradient unchanged; null spreads the colors evenly, and a non-null array
     * must have the same length as the colors used.
     */
    public final float[] positions;
    public final int startColor;

    public final int[] colors;

    public GradientConfig(int startColor, int centerColor, int endColor, int angle, float offsetX, float offsetY, int[] colors, float[] positions) {
        this.startColor = startColor;
        this.centerColor = centerColor;
        this.endColor = endColor;
        this.angle = angle;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.colors = colors;
        this.positions = positions;
    }

    public final LinearGradient createGradient(float left, float top, float right, float bottom) {
        int[] gradientColors;
        int[] customColors = this.colors;
        if (customColors == null || customColors == null || customColors.length == 0) {
            // Example: start red, center -101 and end blue give the two-color array {red, blue};
            // any other center value gives three colors.
            gradientColors = this.centerColor == -101 ? new int[]{this.startColor, this.endColor} : new int[]{this.startColor, this.centerColor, this.endColor};
        } else {
            gradientColors = customColors;
        }
        int rawAngle = this.angle;
        // Positive angles are brought into [0, 360); anything else counts as 0.
        int normalizedAngle = (rawAngle > 0 ? rawAngle % 360 + 360 : 0) % 360;
        float width = right - left;
        float height = bottom - top;
        float shiftY = this.offsetY;
        float shiftX = this.offsetX;

        // Integer division maps 0 to 44 to sector 0, 45 to 89 to sector 1 and so on, up to 315 to
        // 359 as sector 7, which takes the default branch.
        switch (normalizedAngle / 45) {
            case 0:
                return new LinearGradient(right + shiftX, 0.0f, left, 0.0f, gradientColors, this.positions, Shader.TileMode.CLAMP);
            case 1:
                return new LinearGradient(right + shiftX, top, left, top + shiftY, gradientColors, this.positions, Shader.TileMode.CLAMP);
            case 2:
                return new LinearGradient(0.0f, top + shiftY, 0.0f, bottom, gradientColors, this.positions, Shader.TileMode.CLAMP);
            case 3:
                return new LinearGradient(0.0f, height * 2.0f + shiftY, width + shiftX, bottom, gradientColors, this.positions, Shader.TileMode.CLAMP);
            case 4:
                return new LinearGradient(0.0f, bottom + shiftY, 0.0f, 0.0f, gradientColors, this.positions, Shader.TileMode.CLAMP);
            case 5:
                return new LinearGradient(0.0f, top + shiftY, right + shiftX, top, gradientColors, this.positions, Shader.TileMode.CLAMP);
            case 6:
                return new LinearGradient(left + shiftX, 0.0f, right, 0.0f, gradientColors, this.positions, Shader.TileMode.CLAMP);
            default:
                return new LinearGradient(0.0f, top + shiftY, right + shiftX, bottom, gradientColors, this.positions, Shader.TileMode.CLAMP);
        }
    }

    // -101 marks an unset color; then an explicit color list is required.
    public final boolean isValid() {
        // Example: start -101 with an empty colors array is invalid, and an angle of exactly -1 is
        // invalid even with every color set.
        return !((this.startColor == -101 || this.endColor == -101) && (this.colors == null || this.colors.length == 0)) && this.angle != -1;
    }
}
