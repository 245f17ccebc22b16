/*
 * Holds fixed references to the views of one screen so the screen code reaches them as fields
 * instead of repeated lookups. This class has no inflate or bind method, unlike the other bindings
 * here. The caller finds every view itself and passes it to the constructor. Every field is final,
 * so the set of views cannot change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/activity_background_process_text.xml, written by hand with just the views
 * BackgroundProcessTextActivity keeps (it looks them up itself; the root is also its background view).
 */
public final class BackgroundProcessTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout csOutputLayout;

  @NonNull
  public final View dividerViewMiddle;

  @NonNull
  public final AppCompatImageView icCopy;

  @NonNull
  public final AppCompatImageView icExpand;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView icSpeakOutput;

  @NonNull
  public final AppCompatImageView imgCloseTextInput;

  @NonNull
  public final AppCompatImageView imvSpeakInput;

  @NonNull
  public final AppCompatEditText queryInput;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatSpinner sourceLanguageSpinner;

  @NonNull
  public final AppCompatImageView swapLanguageIcon;

  @NonNull
  public final AppCompatSpinner targetLanguageSpinner;

  /**
   * Stored separately from rootView, and the constructor never compares the two. The caller
   * decides whether it passes the same FrameLayout twice.
   */
  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final AppCompatTextView tvCompleteTranslate;

  @NonNull
  public final AppCompatTextView tvLanguageFrom;

  @NonNull
  public final AppCompatTextView tvLanguageTo;

  public BackgroundProcessTextBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout csOutputLayout,
      @NonNull View dividerViewMiddle,
      @NonNull AppCompatImageView icCopy,
      @NonNull AppCompatImageView icExpand,
      @NonNull AppCompatImageView icShare,
      @NonNull AppCompatImageView icSpeakOutput,
      @NonNull AppCompatImageView imgCloseTextInput,
      @NonNull AppCompatImageView imvSpeakInput,
      @NonNull AppCompatEditText queryInput,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatSpinner sourceLanguageSpinner,
      @NonNull AppCompatImageView swapLanguageIcon,
      @NonNull AppCompatSpinner targetLanguageSpinner,
      @NonNull FrameLayout backgroundView,
      @NonNull AppCompatTextView tvCompleteTranslate,
      @NonNull AppCompatTextView tvLanguageFrom,
      @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.csOutputLayout = csOutputLayout;
    this.dividerViewMiddle = dividerViewMiddle;
    this.icCopy = icCopy;
    this.icExpand = icExpand;
    this.icShare = icShare;
    this.icSpeakOutput = icSpeakOutput;
    this.imgCloseTextInput = imgCloseTextInput;
    this.imvSpeakInput = imvSpeakInput;
    this.queryInput = queryInput;
    this.shimmerLayout = shimmerLayout;
    this.sourceLanguageSpinner = sourceLanguageSpinner;
    this.swapLanguageIcon = swapLanguageIcon;
    this.targetLanguageSpinner = targetLanguageSpinner;
    this.backgroundView = backgroundView;
    this.tvCompleteTranslate = tvCompleteTranslate;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
  }

  /**
   * Returns the frame given as the constructor's first argument, which is the layout root callers
   * get through the ViewBinding contract.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
