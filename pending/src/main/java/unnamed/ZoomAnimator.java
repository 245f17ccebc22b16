/*
 * Animates a TouchImageView's zoom over 500 ms, rescheduling itself with postOnAnimation each
 * frame until the interpolation reaches 1. The constructor sets the view's state to ANIMATE_ZOOM
 * and records the start time and start zoom. It also records the focus point and the start and end
 * focus positions; endFocus is built from half of D and half of G. Each run scales toward the
 * interpolated zoom and shifts the matrix so the focus moves from startFocus toward endFocus. The
 * state goes back to NONE when the animation ends or when the drawable is gone.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.TouchImageView;

public final class ZoomAnimator implements Runnable {
    public final long startTime;
    public final float startZoom;
    public final float targetZoom;
    public final float focusX;
    public final float focusY;
    public final boolean shouldStretch;
    public final PointF startFocus;
    public final PointF endFocus;
    public final AccelerateDecelerateInterpolator interpolator;
    public final TouchImageView view;

    public ZoomAnimator(TouchImageView view, float targetZoom, float focusX, float focusY, boolean shouldStretch) {
        this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.e(view, ImageActionState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startZoom = view.getCurrentZoom();
        this.targetZoom = targetZoom;
        this.shouldStretch = shouldStretch;
        PointF focus = view.r(focusX, focusY, false);
        this.focusX = focus.x;
        this.focusY = focus.y;
        this.startFocus = view.q(this.focusX, this.focusY);
        this.endFocus = new PointF((float) (view.D / 2), (float) (view.G / 2));
    }

    @Override
    public final void run() {
        TouchImageView view = this.view;
        Matrix m = view.e;
        // With no drawable the animation stops: the state resets to NONE and nothing is posted
        // again.
        if (view.getDrawable() == null) {
            TouchImageView.e(view, ImageActionState.NONE);
            return;
        }

        // Fraction of the 500 ms elapsed, clamped at 1; e.g. 250 ms gives 0.5.
        float t = Math.min(1f, (System.currentTimeMillis() - this.startTime) / 500f);
        float animatedInterpolation = this.interpolator.getInterpolation(t);

        double targetZoom = (double) animatedInterpolation * (this.targetZoom - this.startZoom) + this.startZoom;
        // A ratio, because the view applies a relative scale to its current zoom. E.g. start 1,
        // target 3 and interpolation 0.5 give 2; at a current zoom of 1.5 the scale is about 1.33.
        double zoomScale = targetZoom / view.getCurrentZoom();

        view.o(zoomScale, focusX, focusY, shouldStretch);

        float xOffset = InterpolationMath.interpolate(endFocus.x, startFocus.x, animatedInterpolation, startFocus.x);
        float yOffset = InterpolationMath.interpolate(endFocus.y, startFocus.y, animatedInterpolation, startFocus.y);
        PointF currentFocusPoint = view.q(this.focusX, this.focusY);
        // Shifts the matrix by the gap between the interpolated offsets and the point view.q
        // returns for the focus after scaling.
        m.postTranslate(xOffset - currentFocusPoint.x, yOffset - currentFocusPoint.y);
        view.g();

        view.setImageMatrix(m);

        // The interpolator returns exactly 1 once t is clamped to 1, so the animation stops and
        // the state resets to NONE.
        if (animatedInterpolation < 1f) {
            view.postOnAnimation(this);
        } else {
            TouchImageView.e(view, ImageActionState.NONE);
        }
    }
}
