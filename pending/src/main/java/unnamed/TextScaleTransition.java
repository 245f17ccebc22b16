/*
 * Animates a TextView's scale: e and h both store the view's scaleX under
 * "android:textscale:scale", and l builds a ValueAnimator from the start scale to the end scale.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition extends l29
{
    @Override
    public final void e(final s29 transitionValues) {
final View b = transitionValues.b;
if (b instanceof TextView) {
final TextView textView = (TextView)b;
transitionValues.a.put("android:textscale:scale", textView.getScaleX());
}
    }
    
    @Override
    public final void h(final s29 transitionValues) {
final View b = transitionValues.b;
if (b instanceof TextView) {
final TextView textView = (TextView)b;
transitionValues.a.put("android:textscale:scale", textView.getScaleX());
}
    }
    
    @Override
    public final Animator l(final ViewGroup viewGroup, final s29 startValues, final s29 endValues) {
// l returns null if either side was not captured, if either view is not a TextView, or if the two
// scales match; the animated view is the end one.
if (startValues == null || endValues == null) {
return null;
}
if (!(startValues.b instanceof TextView)) {
return null;
}
final View b = endValues.b;
if (!(b instanceof TextView)) {
return null;
}
final TextView textView = (TextView)b;
final HashMap a = startValues.a;
final HashMap a2 = endValues.a;
// A scale that was not recorded counts as 1.0.
float floatValue = 1.0f;
float floatValue2;
if (a.get("android:textscale:scale") != null) {
floatValue2 = (float)a.get("android:textscale:scale");
}
else {
floatValue2 = 1.0f;
}
if (a2.get("android:textscale:scale") != null) {
floatValue = (float)a2.get("android:textscale:scale");
}
// Example: a start of 1.0 and an end of 1.5 animate from 1.0 to 1.5, while 1.2 and 1.2 give null.
if (floatValue2 == floatValue) {
return null;
}
final ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue2, floatValue);
ofFloat.addUpdateListener(new k60(textView, 5));
return ofFloat;
}
}
