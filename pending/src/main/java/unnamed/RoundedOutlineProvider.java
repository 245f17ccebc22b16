package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

/**
 * Rounded outline for an {@link ImageFilterButton}: mode 0 rounds by a percentage of the smaller side,
 * any other mode by a fixed radius.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int mode;

    public final ImageFilterButton button;

    public RoundedOutlineProvider(ImageFilterButton button, int mode) {
        super();
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Sizes come from the button, not from the view argument.
        switch (mode) {
            case 0:
                int width = button.getWidth();
                int height = button.getHeight();
                // For example, a 200 by 100 button with f at 1.0 gives 100 * 1.0 / 2 = 50, so the
                // short sides become full semicircles.
                float radius = ((float) Math.min(width, height)) * button.f / 2.0f;
                outline.setRoundRect(0, 0, width, height, radius);
                return;
            default:
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.g);
        }
    }
}
