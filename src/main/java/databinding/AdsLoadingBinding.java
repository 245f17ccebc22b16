package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/layout_loading_asds.xml (a Lottie spinner in a frame), written by hand; its provider builds it. */
public final class AdsLoadingBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  public AdsLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
