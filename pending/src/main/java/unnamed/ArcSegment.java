/*
 * Draws one corner by adding an arc with PathBuilder, then a line to (f*f2, 0), because sin 90° is
 * 1 and sin 0° is 0.
 */
package unnamed;

public final class ArcSegment extends CornerPathBase {
    @Override
    public final void appendArc(PathBuilder path, float f, float f2) {
        path.addArc(0.0f, f * f2, 180.0f, 90.0f);
        float sin = (float) (Math.sin(Math.toRadians(90.0d)) * f2 * f);
        path.lineTo(sin, (float) (Math.sin(Math.toRadians(0.0d)) * f2 * f));
    }
}
