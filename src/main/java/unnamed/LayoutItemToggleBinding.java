/*
 * Keeps the bubble's views: a FrameLayout root, an inner FrameLayout and two circular images. The
 * constructor only stores the views and never finds or checks them. getRoot returns the root typed
 * as FrameLayout, so callers need no cast.
 */
package unnamed;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of layout/layout_item_toggle.xml (the bubble's icon), written by hand. */
public final class LayoutItemToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held apart from rootView; the constructor does not check whether the two are different views.
   */
  @NonNull
  public final FrameLayout layoutToggle;

  @NonNull
  public final CircleImageView imgBubble;

  @NonNull
  public final CircleImageView imgSearch;

  public LayoutItemToggleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutToggle,
      @NonNull CircleImageView imgBubble, @NonNull CircleImageView imgSearch) {
    this.rootView = rootView;
    this.layoutToggle = layoutToggle;
    this.imgBubble = imgBubble;
    this.imgSearch = imgSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
