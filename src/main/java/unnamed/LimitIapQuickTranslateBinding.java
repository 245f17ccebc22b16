/*
 * Inflates the free-use limit panel and wraps its root with a close image and an action text, so
 * callers get both views typed. Only inflate builds it from the layout, while the constructor just
 * stores what it is given. A missing view ends in an exception rather than a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/layout_limit_iap_quick_translate.xml (the bubble's free-use limit panel), written by hand. */
public final class LimitIapQuickTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView actionText;

  public LimitIapQuickTranslateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitIapQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no LayoutParams until the caller adds it to a
    // container.
    View view = inflater.inflate(R.layout.layout_limit_iap_quick_translate, null, false);
    int id = R.id.imvClose;
    AppCompatImageView closeImage = ViewBindings.findChildViewById(view, id);
    if (closeImage != null) {
      // id is reassigned before the second lookup, so the exception names whichever of the two ids
      // was not found first.
      id = R.id.tvAction;
      AppCompatTextView actionText = ViewBindings.findChildViewById(view, id);
      if (actionText != null) {
        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new LimitIapQuickTranslateBinding((LinearLayoutCompat) view, closeImage, actionText);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
