/*
 * Holds the paints, path and colors for drawing a shadow: setBaseColor derives three shades of one
 * color at alphas 68, 20 and 0 and paints the fill with the darkest. The color and stop arrays are
 * static, so every instance shares them.
 */
package unnamed;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

    /**
     * The three colors pair with the stops 0, 0.5 and 1; the four-color set repeats stop 0 at its
     * start.
     */
    public static final int[] colors3 = new int[3];
    public static final float[] stops3 = {0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    public static final float[] stops4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public int endColor;
    public final Paint fillPaint = new Paint();
    public final Paint innerPaint;
    public int midColor;
    public final Paint outerPaint;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public int startColor;

    public ShadowRenderer() {
        // Opaque black. The alphas 68, 20 and 0 then give 0x44000000, 0x14000000 and
        // fully transparent.
        setBaseColor(Color.BLACK);
        // setBaseColor runs before innerPaint exists; this works because it touches only
        // fillPaint, which is created with the field. outerPaint then copies innerPaint's flags
        // and fill style.
        this.innerPaint = new Paint(Paint.DITHER_FLAG);
        this.innerPaint.setStyle(Paint.Style.FILL);
        this.outerPaint = new Paint(this.innerPaint);
        clearPaint.setColor(Color.TRANSPARENT);
    }

    public final void setBaseColor(int color) {
        // Only the alpha byte changes; the red, green and blue parts are kept.
        this.startColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.endColor = ColorUtils.setAlphaComponent(color, 0);
        this.fillPaint.setColor(this.startColor);
    }
}
