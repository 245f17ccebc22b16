/*
 * Gives a home screen typed access to its views: twenty looked up under a ConstraintLayout root,
 * plus a nested binding for the toolbar. bind walks the IDs in order against the root, except that
 * imgPremium is searched inside the toolbar view found just before it. The toolbar and that image
 * are wrapped in a DictionaryItemBinding before the remaining lookups run. The first ID not found
 * stops the walk and is reported by name; otherwise the constructor stores every reference in a
 * final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.BoxTutorialView;

/** Binding of layout/fragment_new_home7.xml, written by hand with just the views the code uses. */
public final class FragmentNewHome7Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomDictionary3;

  @NonNull
  public final LinearLayout bottomMe;

  @NonNull
  public final LinearLayout bottomPhrase3;

  @NonNull
  public final LinearLayoutCompat btnCamera;

  @NonNull
  public final LinearLayoutCompat btnConversation;

  @NonNull
  public final LinearLayoutCompat btnDocument;

  @NonNull
  public final LinearLayoutCompat btnQuickTranslate;

  @NonNull
  public final AppCompatTextView btnSelectModel;

  /**
   * Looked up as a ConstraintLayout, so the view under this ID must be that class, not a button
   * widget.
   */
  @NonNull
  public final ConstraintLayout btnTranslate;

  @NonNull
  public final AppCompatTextView btnTranslateOffline;

  @NonNull
  public final FrameLayout flBottomAds;

  @NonNull
  public final FrameLayout flNativeAd;

  /**
   * A Lottie animation view, distinct from the image view imvMicro declared next.
   */
  @NonNull
  public final LottieAnimationView icMicro;

  @NonNull
  public final AppCompatImageView imvMicro;

  @NonNull
  public final AppCompatImageView ivPaste;

  @NonNull
  public final AppCompatImageView ivSwap;

  /**
   * Looked up as an AppCompatImageView. A view of any other class under this ID fails the cast in
   * bind.
   */
  @NonNull
  public final AppCompatImageView switchOffline;

  /**
   * Nested binding built in bind from the toolbar view and its imgPremium child. The toolbar view
   * has no separate field of its own in this class.
   */
  @NonNull
  public final DictionaryItemBinding toolbarBinding;

  /**
   * Widget class from the app's presentation package, which the view under this ID must match.
   */
  @NonNull
  public final BoxTutorialView tutorialView;

  @NonNull
  public final AppCompatTextView tvLanguageFrom;

  @NonNull
  public final AppCompatTextView tvLanguageTo;

  /**
   * Positional arguments in field order, with toolbarBinding between switchOffline and
   * tutorialView. The call at the end of bind must keep the same sequence.
   */
  public FragmentNewHome7Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomDictionary3, @NonNull LinearLayout bottomMe, @NonNull LinearLayout bottomPhrase3, @NonNull LinearLayoutCompat btnCamera, @NonNull LinearLayoutCompat btnConversation, @NonNull LinearLayoutCompat btnDocument, @NonNull LinearLayoutCompat btnQuickTranslate, @NonNull AppCompatTextView btnSelectModel, @NonNull ConstraintLayout btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull FrameLayout flBottomAds, @NonNull FrameLayout flNativeAd, @NonNull LottieAnimationView icMicro, @NonNull AppCompatImageView imvMicro, @NonNull AppCompatImageView ivPaste, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull DictionaryItemBinding toolbarBinding, @NonNull BoxTutorialView tutorialView, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.bottomDictionary3 = bottomDictionary3;
    this.bottomMe = bottomMe;
    this.bottomPhrase3 = bottomPhrase3;
    this.btnCamera = btnCamera;
    this.btnConversation = btnConversation;
    this.btnDocument = btnDocument;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSelectModel = btnSelectModel;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.flBottomAds = flBottomAds;
    this.flNativeAd = flNativeAd;
    this.icMicro = icMicro;
    this.imvMicro = imvMicro;
    this.ivPaste = ivPaste;
    this.ivSwap = ivSwap;
    this.switchOffline = switchOffline;
    this.toolbarBinding = toolbarBinding;
    this.tutorialView = tutorialView;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true. Inflating with attachToRoot false makes
   * inflate return the layout root, which bind needs, and the attach is done by hand.
   */
  @NonNull
  public static FragmentNewHome7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent ID. For example, if both switchOffline and tutorialView are missing,
   * switchOffline is named because it is checked first.
   */
  @NonNull
  public static FragmentNewHome7Binding bind(@NonNull View rootView) {
    // The 0 is replaced before any lookup, so a break always leaves a real ID here.
    int id = 0;
    missingId: {
      id = R.id.bottomDictionary3;
      LinearLayout bottomDictionary3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDictionary3 == null) {
        break missingId;
      }
      id = R.id.bottomMe;
      LinearLayout bottomMe = ViewBindings.findChildViewById(rootView, id);
      if (bottomMe == null) {
        break missingId;
      }
      id = R.id.bottomPhrase3;
      LinearLayout bottomPhrase3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhrase3 == null) {
        break missingId;
      }
      id = R.id.btnCamera;
      LinearLayoutCompat btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }
      id = R.id.btnConversation;
      LinearLayoutCompat btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
        break missingId;
      }
      id = R.id.btnDocument;
      LinearLayoutCompat btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }
      id = R.id.btnQuickTranslate;
      LinearLayoutCompat btnQuickTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTranslate == null) {
        break missingId;
      }
      id = R.id.btnSelectModel;
      AppCompatTextView btnSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectModel == null) {
        break missingId;
      }
      id = R.id.btnTranslate;
      ConstraintLayout btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }
      id = R.id.btnTranslateOffline;
      AppCompatTextView btnTranslateOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateOffline == null) {
        break missingId;
      }
      id = R.id.flBottomAds;
      FrameLayout flBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAds == null) {
        break missingId;
      }
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }
      id = R.id.icMicro;
      LottieAnimationView icMicro = ViewBindings.findChildViewById(rootView, id);
      if (icMicro == null) {
        break missingId;
      }
      id = R.id.imvMicro;
      AppCompatImageView imvMicro = ViewBindings.findChildViewById(rootView, id);
      if (imvMicro == null) {
        break missingId;
      }
      id = R.id.ivPaste;
      AppCompatImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }
      id = R.id.ivSwap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }
      id = R.id.switchOffline;
      AppCompatImageView switchOffline = ViewBindings.findChildViewById(rootView, id);
      if (switchOffline == null) {
        break missingId;
      }
      // The toolbar is needed both as a required view and as the search root for the next lookup,
      // so it is found before imgPremium.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.imgPremium;
      // Searched within toolbar, not rootView, so an imgPremium elsewhere in the layout does not
      // satisfy it. If it is absent, the error names imgPremium, not toolbar.
      AppCompatImageView imgPremium = ViewBindings.findChildViewById(toolbar, id);
      if (imgPremium == null) {
        break missingId;
      }
      // Built partway through the walk from the two views just found. If a later lookup fails,
      // this object is dropped along with everything else, so no partial binding escapes.
      DictionaryItemBinding toolbarBinding = new DictionaryItemBinding(toolbar, imgPremium, 1);
      id = R.id.tutorialView;
      BoxTutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }
      id = R.id.tvLanguageFrom;
      AppCompatTextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFrom == null) {
        break missingId;
      }
      id = R.id.tvLanguageTo;
      AppCompatTextView tvLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTo == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentNewHome7Binding((ConstraintLayout) rootView, bottomDictionary3, bottomMe, bottomPhrase3, btnCamera, btnConversation, btnDocument, btnQuickTranslate, btnSelectModel, btnTranslate, btnTranslateOffline, flBottomAds, flNativeAd, icMicro, imvMicro, ivPaste, ivSwap, switchOffline, toolbarBinding, tutorialView, tvLanguageFrom, tvLanguageTo);
    }
    // id is the ID of the lookup that broke out, whether it was searched in rootView or in the
    // toolbar.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
