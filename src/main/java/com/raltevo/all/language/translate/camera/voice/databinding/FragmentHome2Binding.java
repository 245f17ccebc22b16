/*
 * Binds fragment_home2 into a root FrameLayout plus fifteen child references, including one nested
 * binding for an included row. bind only casts the root, and the private constructor performs each
 * lookup through find. find throws NullPointerException with the resource name of the first id
 * that is absent. The nested LayoutSelectFileBinding searches only inside the included row's own
 * root for its single child. Several fields are typed as plain View, so callers get no
 * widget-specific methods on them without a cast.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.TapPasteLayout;
import unnamed.TutorialMaskView;

/** Binding of layout/fragment_home2.xml, written by hand with just the views the code uses. */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final NestedScrollView scrollView;
  @NonNull public final FrameLayout adsContainerView;
  @NonNull public final FrameLayout adsFrame;
  @NonNull public final FrameLayout layoutAds;
  @NonNull public final View btnPremium;
  @NonNull public final SwapLanguageLayout languageLayout;
  @NonNull public final TapPasteLayout tapPasteLayout;
  @NonNull public final View llDictionary;
  @NonNull public final View llPhrase;
  @NonNull public final View llConversation;
  @NonNull public final View llQuickTranslate;
  @NonNull public final View llCameraTranslate;
  @NonNull public final View llVoiceTranslate;
  @NonNull public final LayoutSelectFileBinding layoutSelectFile;
  @NonNull public final TutorialMaskView tutorialMask;

  /**
   * Private, so bind and the inflate overloads are the only ways to build an instance; the lookups
   * run in the order written, and the first failure aborts construction.
   */
  private FragmentHome2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.scrollView = find(rootView, R.id.scrollView);
    this.adsContainerView = find(rootView, R.id.adsContainerView);
    this.adsFrame = find(rootView, R.id.adsFrame);
    this.layoutAds = find(rootView, R.id.layoutAds);
    this.btnPremium = find(rootView, R.id.btnPremium);
    this.languageLayout = find(rootView, R.id.languageLayout);
    this.tapPasteLayout = find(rootView, R.id.tapPasteLayout);
    this.llDictionary = find(rootView, R.id.llDictionary);
    this.llPhrase = find(rootView, R.id.llPhrase);
    this.llConversation = find(rootView, R.id.llConversation);
    this.llQuickTranslate = find(rootView, R.id.llQuickTranslate);
    this.llCameraTranslate = find(rootView, R.id.llCameraTranslate);
    this.llVoiceTranslate = find(rootView, R.id.llVoiceTranslate);
    // The generic find infers LinearLayout from the nested constructor's parameter, so the view
    // with id layoutSelectFile must be a LinearLayout or a ClassCastException is thrown here.
    this.layoutSelectFile = new LayoutSelectFileBinding(find(rootView, R.id.layoutSelectFile));
    this.tutorialMask = find(rootView, R.id.tutorialMask);
  }

  /**
   * Shared by the outer constructor and the nested binding. The type T comes from the assignment
   * target, so a wrong view class surfaces as ClassCastException at the caller. A null result is
   * turned into a NullPointerException that carries the id's resource name.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Unlike the other bindings, the lookups happen in the constructor, so a missing view throws
    // from inside this call rather than from a labeled block.
    return new FragmentHome2Binding((FrameLayout) rootView);
  }

  /** The included select-file row. */
  public static final class LayoutSelectFileBinding {
    /**
     * Root of the included row, found beneath the outer root by the id layoutSelectFile.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final View llSelectFile;

    LayoutSelectFileBinding(@NonNull LinearLayout root) {
      this.root = root;
      // Searched beneath the include's root rather than the whole fragment, so llSelectFile must
      // sit inside that included layout.
      this.llSelectFile = find(root, R.id.llSelectFile);
    }
  }
}
