/*
 * Gives a MotionLabel a rounded-rectangle outline that covers the label's full width and height,
 * with the corner radius chosen by the selector.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {
    public final int index;
    public final MotionLabel label;

    public MotionLabelOutlineProvider(MotionLabel motionLabel, int i) {
        this.index = i;
        this.label = motionLabel;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Selector 0 multiplies the shorter side by label.f and halves it: a 200x80 label with f =
        // 0.5 gets radius 80 * 0.5 / 2 = 20. Any other selector uses label.g as the radius. The
        // view argument is not read.
        switch (this.index) {
            case 0:
                int width = this.label.getWidth();
                int height = this.label.getHeight();
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * this.label.f / 2.0f);
                return;
            default:
                outline.setRoundRect(0, 0, this.label.getWidth(), this.label.getHeight(), this.label.g);
                return;
        }
    }
}
