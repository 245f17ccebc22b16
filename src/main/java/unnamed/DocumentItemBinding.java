/*
 * Holds the crop panel's FrameLayout root and its five inner views in one object. There is no
 * inflate or bind here: the caller finds the views itself and passes them to the constructor.
 * getRoot returns the same frame it was given.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.CropViewOverlay;
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.ObservableLinearLayout;

/** Binding of layout/item_result_crop.xml (the bubble's region crop panel), written by hand. */
public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObservableLinearLayout contentLayout;

  @NonNull
  public final CropViewOverlay cropView;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final View splitLine;

  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * The constructor takes the views as given without checking them; argument order follows field
   * order.
   */
  public DocumentItemBinding(@NonNull FrameLayout rootView, @NonNull ObservableLinearLayout contentLayout,
      @NonNull CropViewOverlay cropView, @NonNull ConstraintLayout resultLayout, @NonNull View splitLine,
      @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cropView = cropView;
    this.resultLayout = resultLayout;
    this.splitLine = splitLine;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
