/*
 * Binds the fragment_select_feature layout: two TextViews, a FrameLayout and seven
 * SelectFeatureLayout views under a LinearLayout root. inflate creates the tree and forwards its
 * root to bind, and bind can also be called on an existing root. bind searches the ten IDs one
 * after another and quits at the first miss. If several are missing, it reports only the earliest
 * in the order btnStart, btnSkip, layoutAds, then the seven SelectFeatureLayout IDs as declared.
 * The error is a NullPointerException whose message carries the resource name of that ID.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SelectFeatureLayout;

/** Binding of layout/fragment_select_feature.xml, written by hand with just the views the code uses. */
public final class FragmentSelectFeatureBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot as a LinearLayout and not wrapped or copied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * SelectFeatureLayout is the app's own widget class from its presentation.widget package. bind
   * casts each of these seven lookups to it, so the layout must use that class for every one of
   * these IDs.
   */
  @NonNull
  public final SelectFeatureLayout sfTextTranslation;

  @NonNull
  public final SelectFeatureLayout sfVoiceTranslate;

  @NonNull
  public final SelectFeatureLayout sfCameraTranslation;

  @NonNull
  public final SelectFeatureLayout sfConversation;

  @NonNull
  public final SelectFeatureLayout sfDocumentTranslate;

  @NonNull
  public final SelectFeatureLayout sfQuickTranslation;

  @NonNull
  public final SelectFeatureLayout sfPhrase;

  /**
   * Takes the views in the same order that bind finds them and stores them unchanged. Nothing here
   * checks for null.
   */
  public FragmentSelectFeatureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStart, @NonNull TextView btnSkip, @NonNull FrameLayout layoutAds, @NonNull SelectFeatureLayout sfTextTranslation, @NonNull SelectFeatureLayout sfVoiceTranslate, @NonNull SelectFeatureLayout sfCameraTranslation, @NonNull SelectFeatureLayout sfConversation, @NonNull SelectFeatureLayout sfDocumentTranslate, @NonNull SelectFeatureLayout sfQuickTranslation, @NonNull SelectFeatureLayout sfPhrase) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnSkip = btnSkip;
    this.layoutAds = layoutAds;
    this.sfTextTranslation = sfTextTranslation;
    this.sfVoiceTranslate = sfVoiceTranslate;
    this.sfCameraTranslation = sfCameraTranslation;
    this.sfConversation = sfConversation;
    this.sfDocumentTranslate = sfDocumentTranslate;
    this.sfQuickTranslation = sfQuickTranslation;
    this.sfPhrase = sfPhrase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attach. When the caller asks for attachment, the root
    // is added to parent afterwards, so parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFeatureBinding bind(@NonNull View rootView) {
    // The 0 is never seen: the first statement of the block replaces it before any break can
    // happen.
    int id = 0;
    // A break from anywhere in this block skips the constructor call and lands on the error path,
    // with id left at the ID that just failed.
    missingId: {
      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }
      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      id = R.id.sfTextTranslation;
      // From here on, each lookup's result is cast to SelectFeatureLayout. A plain view with one
      // of these IDs throws ClassCastException rather than the missing-view error.
      SelectFeatureLayout sfTextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (sfTextTranslation == null) {
        break missingId;
      }
      id = R.id.sfVoiceTranslate;
      SelectFeatureLayout sfVoiceTranslate = ViewBindings.findChildViewById(rootView, id);
      if (sfVoiceTranslate == null) {
        break missingId;
      }
      id = R.id.sfCameraTranslation;
      SelectFeatureLayout sfCameraTranslation = ViewBindings.findChildViewById(rootView, id);
      if (sfCameraTranslation == null) {
        break missingId;
      }
      id = R.id.sfConversation;
      SelectFeatureLayout sfConversation = ViewBindings.findChildViewById(rootView, id);
      if (sfConversation == null) {
        break missingId;
      }
      id = R.id.sfDocumentTranslate;
      SelectFeatureLayout sfDocumentTranslate = ViewBindings.findChildViewById(rootView, id);
      if (sfDocumentTranslate == null) {
        break missingId;
      }
      id = R.id.sfQuickTranslation;
      SelectFeatureLayout sfQuickTranslation = ViewBindings.findChildViewById(rootView, id);
      if (sfQuickTranslation == null) {
        break missingId;
      }
      id = R.id.sfPhrase;
      SelectFeatureLayout sfPhrase = ViewBindings.findChildViewById(rootView, id);
      if (sfPhrase == null) {
        break missingId;
      }
      // Every lookup succeeded. The root cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new FragmentSelectFeatureBinding((LinearLayout) rootView, btnStart, btnSkip, layoutAds, sfTextTranslation, sfVoiceTranslate, sfCameraTranslation, sfConversation, sfDocumentTranslate, sfQuickTranslation, sfPhrase);
    }
    // Example: if sfPhrase is the only view missing, the first nine lookups pass and id ends as
    // R.id.sfPhrase. The message then ends with that ID's full resource name.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
