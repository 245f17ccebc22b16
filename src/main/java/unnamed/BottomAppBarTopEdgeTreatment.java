/*
 * Draws the top edge of a bottom app bar shape and cuts a cradle where a floating button sits. The
 * fields are the cradle's dimensions and start at zero. While fabDiameter is zero the edge is a
 * plain line. interpolation scales the corner radius and moves the cradle center from one full
 * radius away from the edge, where no cut shows, down to cradleVerticalOffset.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class BottomAppBarTopEdgeTreatment extends EdgeTreatment implements Cloneable {
    public float cradleVerticalOffset;
    public float horizontalOffset;
    public float fabCornerSize;
    public float roundedCornerRadius;
    public float fabMargin;
    public float fabDiameter;

    // Draws the top edge, cutting a cradle around the button when it has a size.
    @Override
    public final void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        float fabDiameter = this.fabDiameter;
        // A zero diameter means there is no button, so the edge is a straight line to length.
        if (fabDiameter == 0.0F) {
            shapePath.lineTo(length, 0.0F);
            return;
        }
        // The cradle radius is half the diameter plus one margin, e.g. diameter 56 and margin 5
        // give (10 + 56) / 2 = 33.
        float cradleRadius = (this.fabMargin * 2.0F + fabDiameter) / 2.0F;
        float cornerRadius = interpolation * roundedCornerRadius;
        float cradleCenter = center + horizontalOffset;
        // Blends the center distance from cradleRadius at interpolation 0 to cradleVerticalOffset
        // at 1. With radius 33, offset 0 and interpolation 0.5 this gives 16.5.
        float centerDistance = (1.0F - interpolation) * cradleRadius + cradleVerticalOffset * interpolation;
        // When the center is at least one radius away, the circle does not reach the edge and
        // nothing is cut. At interpolation 0 the distance equals the radius, so the edge stays
        // flat.
        if (centerDistance / cradleRadius >= 1.0F) {
            shapePath.lineTo(length, 0.0F);
            return;
        }
        float cornerSize = fabCornerSize;
        float scaledCornerSize = cornerSize * interpolation;
        // A corner size of -1, or one matching the diameter, means a round cutout.
        int roundCutout = cornerSize != -1.0F && !(Math.abs(cornerSize * 2.0F - fabDiameter) < 0.1F) ? 0 : 1;
        float arcOffset;
        // For a shaped cutout the center distance is forced to 0 and the sweep angle is widened by
        // 1.75 degrees.
        if (roundCutout == 0) {
            arcOffset = 1.75F;
            centerDistance = 0.0F;
        } else {
            arcOffset = 0.0F;
        }
        float outerRadius = cradleRadius + cornerRadius;
        float innerDistance = centerDistance + cornerRadius;
        // Uses Pythagoras to find where the corner circles meet the cradle. The earlier ratio
        // check keeps innerDistance below outerRadius, so the root is real. With radius 33, corner
        // radius 8 and distance 0, the result is sqrt(41² − 8²) ≈ 40.2, giving cornerAngle ≈ 78.7
        // and cutoutAngle ≈ 11.3.
        float halfWidth = (float) Math.sqrt(outerRadius * outerRadius - innerDistance * innerDistance);
        float leftX = cradleCenter - halfWidth;
        float rightX = cradleCenter + halfWidth;
        float cornerAngle = (float) Math.toDegrees(Math.atan(halfWidth / innerDistance));
        float cutoutAngle = 90.0F - cornerAngle + arcOffset;
        shapePath.lineTo(leftX, 0.0F);
        float cornerDiameter = cornerRadius * 2.0F;
        // The left corner arc starts at 270 degrees, the top of its circle, and sweeps cornerAngle
        // down into the cradle.
        shapePath.addArc(leftX - cornerRadius, 0.0F, leftX + cornerRadius, cornerDiameter, 270.0F, cornerAngle);
        if (roundCutout != 0) {
            // A round cutout is one arc of the cradle circle, raised by centerDistance, that
            // starts at 180 − cutoutAngle and sweeps 2·cutoutAngle − 180. With the numbers above
            // that is a start near 168.7 and a sweep near −157.5.
            shapePath.addArc(cradleCenter - cradleRadius, -cradleRadius - centerDistance, cradleCenter + cradleRadius, cradleRadius - centerDistance, 180.0F - cutoutAngle, cutoutAngle * 2.0F - 180.0F);
        } else {
            float margin = this.fabMargin;
            float doubledCornerSize = scaledCornerSize * 2.0F;
            float cradleLeft = cradleCenter - cradleRadius;
            // A shaped cutout draws two small arcs sized by the scaled corner size, joined by a
            // line. Each arc sweeps half of what the round case would.
            shapePath.addArc(cradleLeft, -(scaledCornerSize + margin), margin + doubledCornerSize + cradleLeft, margin + scaledCornerSize, 180.0F - cutoutAngle, (cutoutAngle * 2.0F - 180.0F) / 2.0F);
            float cradleRight = cradleCenter + cradleRadius;
            float lineMargin = this.fabMargin;
            shapePath.lineTo(cradleRight - (lineMargin / 2.0F + scaledCornerSize), lineMargin + scaledCornerSize);
            float arcMargin = this.fabMargin;
            shapePath.addArc(cradleRight - (doubledCornerSize + arcMargin), -(scaledCornerSize + arcMargin), cradleRight, arcMargin + scaledCornerSize, 90.0F, cutoutAngle + -90.0F);
        }
        // Mirrors the left corner arc, so the path ends back on the edge line at rightX before
        // running to length.
        shapePath.addArc(rightX - cornerRadius, 0.0F, rightX + cornerRadius, cornerDiameter, 270.0F - cornerAngle, cornerAngle);
        shapePath.lineTo(length, 0.0F);
    }

    public final void setCradleVerticalOffset(float f) {
        // Negative offsets are rejected; zero is accepted.
        if (!(f < 0.0F)) {
            this.cradleVerticalOffset = f;
            return;
        }
        ThrowUtils.throwIllegalArgumentMessage("cradleVerticalOffset must be positive.");
    }

    /**
     * Every dimension starts at 0, so until fabDiameter is set the edge is drawn as a straight
     * line.
     */
    public BottomAppBarTopEdgeTreatment(int i) {
        super();
    }
}
