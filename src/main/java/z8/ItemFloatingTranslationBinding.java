/*
 * Gives typed access to the floating translation panel's views. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id and stops at the first one that
 * is absent, throwing with that view's resource name. Only a complete set of views reaches the
 * constructor, so every public field is non-null once a binding exists, and getRoot returns the
 * FrameLayout the layout was inflated as.
 */
package z8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.KeyEventPreImeDispatcherCardView;

/** Binding of layout/item_floating_translation.xml, written by hand with just the views the code uses. */
public final class ItemFloatingTranslationBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts the given root to FrameLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final AppCompatImageView closeFloatingView;
  @NonNull public final AppCompatImageView icCopy;
  @NonNull public final AppCompatImageView icShare;
  @NonNull public final AppCompatImageView imgExpandLanguageFrom;
  @NonNull public final AppCompatImageView imgExpandLanguageTo;
  @NonNull public final AppCompatImageView imgSpeakLanguageFrom;
  @NonNull public final AppCompatImageView imgSpeakLanguageTo;
  @NonNull public final AppCompatEditText queryInput;
  @NonNull public final AppCompatImageView swapLanguageIcon;
  @NonNull public final KeyEventPreImeDispatcherCardView translationLayout;
  @NonNull public final AppCompatTextView tvCompleteTranslate;

  /**
   * Stores the views as given without checking them. bind calls it only after every lookup has
   * succeeded.
   */
  public ItemFloatingTranslationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeFloatingView, @NonNull AppCompatImageView icCopy,
      @NonNull AppCompatImageView icShare, @NonNull AppCompatImageView imgExpandLanguageFrom,
      @NonNull AppCompatImageView imgExpandLanguageTo, @NonNull AppCompatImageView imgSpeakLanguageFrom,
      @NonNull AppCompatImageView imgSpeakLanguageTo, @NonNull AppCompatEditText queryInput,
      @NonNull AppCompatImageView swapLanguageIcon, @NonNull KeyEventPreImeDispatcherCardView translationLayout,
      @NonNull AppCompatTextView tvCompleteTranslate) {
    this.rootView = rootView;
    this.closeFloatingView = closeFloatingView;
    this.icCopy = icCopy;
    this.icShare = icShare;
    this.imgExpandLanguageFrom = imgExpandLanguageFrom;
    this.imgExpandLanguageTo = imgExpandLanguageTo;
    this.imgSpeakLanguageFrom = imgSpeakLanguageFrom;
    this.imgSpeakLanguageTo = imgSpeakLanguageTo;
    this.queryInput = queryInput;
    this.swapLanguageIcon = swapLanguageIcon;
    this.translationLayout = translationLayout;
    this.tvCompleteTranslate = tvCompleteTranslate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is true, so parent
   * must then be non-null. Passing parent to the inflater still lets the root's layout attributes
   * be read against it.
   */
  @NonNull
  public static ItemFloatingTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_floating_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from closeFloatingView to tvCompleteTranslate. For example,
   * if queryInput is absent, the seven views before it were found, id holds R.id.queryInput, and
   * the exception names that view.
   */
  @NonNull
  public static ItemFloatingTranslationBinding bind(@NonNull View rootView) {
    int id = 0;
    // Leaving this labelled block by break skips the constructor and falls through to the throw
    // below. Reaching the return means every view was found.
    missingId: {
      id = R.id.closeFloatingView;
      // findChildViewById searches the root's descendants, so a view is found at any depth, but
      // the root itself never matches an id.
      AppCompatImageView closeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatingView == null) break missingId;
      id = R.id.icCopy;
      AppCompatImageView icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) break missingId;
      id = R.id.icShare;
      AppCompatImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) break missingId;
      id = R.id.imgExpandLanguageFrom;
      AppCompatImageView imgExpandLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandLanguageFrom == null) break missingId;
      id = R.id.imgExpandLanguageTo;
      AppCompatImageView imgExpandLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandLanguageTo == null) break missingId;
      id = R.id.imgSpeakLanguageFrom;
      AppCompatImageView imgSpeakLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakLanguageFrom == null) break missingId;
      id = R.id.imgSpeakLanguageTo;
      AppCompatImageView imgSpeakLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakLanguageTo == null) break missingId;
      id = R.id.queryInput;
      AppCompatEditText queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) break missingId;
      id = R.id.swapLanguageIcon;
      AppCompatImageView swapLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguageIcon == null) break missingId;
      id = R.id.translationLayout;
      KeyEventPreImeDispatcherCardView translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) break missingId;
      id = R.id.tvCompleteTranslate;
      AppCompatTextView tvCompleteTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTranslate == null) break missingId;
      return new ItemFloatingTranslationBinding((FrameLayout) rootView, closeFloatingView, icCopy, icShare,
          imgExpandLanguageFrom, imgExpandLanguageTo, imgSpeakLanguageFrom, imgSpeakLanguageTo, queryInput,
          swapLanguageIcon, translationLayout, tvCompleteTranslate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout's id rather than a bare number.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
