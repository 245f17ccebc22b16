/*
 * Android Interpolator that starts fast and eases into the end, using f(t) = (t - 1)^5 + 1 for
 * every kind.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator
{
    public final int kind;
    
    @Override
    public final float getInterpolation(float n) {
        switch (this.kind) {
            default: {
                // t = 0.5 becomes -0.5, giving -0.03125 + 1 = 0.96875; t = 0 gives 0 and t = 1
                // gives 1.
                --n;
                return n * n * n * n * n + 1.0f;
            }
        }
    }
    
    public EaseOutQuintInterpolator(final int kind) {
        this.kind = kind;
    }
}
