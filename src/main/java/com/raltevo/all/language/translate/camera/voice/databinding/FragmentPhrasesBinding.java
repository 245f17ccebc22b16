/*
 * Inflates or wraps the fragment_phrases layout and gives typed access to nine of its children and
 * its LinearLayout root. Creation runs through inflate into bind, or straight through bind for a
 * tree that already exists. bind resolves each child by id in field order and either returns a
 * full binding or throws, naming the first id it could not find. The children include two
 * RecyclerViews, an EditText and a nested LinearLayout. Each is held in a final field that is set
 * once in the constructor.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_phrases.xml, written by hand with just the views the code uses. */
public final class FragmentPhrasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;
  @NonNull
  public final EditText edtPhrase;
  @NonNull
  public final TextView btClose;
  @NonNull
  public final TextView goToTranslator;
  @NonNull
  public final RecyclerView phraseRecycleView;
  @NonNull
  public final FrameLayout flSearchPhrase;
  @NonNull
  public final RecyclerView rclSearchPhrase;
  /**
   * A LinearLayout child distinct from rootView. The view with this id must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llSearchNotFound;
  @NonNull
  public final FrameLayout flContainerAds;

  /**
   * Arguments arrive in bind's lookup order and are stored unchanged. The constructor checks
   * nothing, so only bind ties the arguments to one tree.
   */
  public FragmentPhrasesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack, @NonNull EditText edtPhrase, @NonNull TextView btClose, @NonNull TextView goToTranslator, @NonNull RecyclerView phraseRecycleView, @NonNull FrameLayout flSearchPhrase, @NonNull RecyclerView rclSearchPhrase, @NonNull LinearLayout llSearchNotFound, @NonNull FrameLayout flContainerAds) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.edtPhrase = edtPhrase;
    this.btClose = btClose;
    this.goToTranslator = goToTranslator;
    this.phraseRecycleView = phraseRecycleView;
    this.flSearchPhrase = flSearchPhrase;
    this.rclSearchPhrase = rclSearchPhrase;
    this.llSearchNotFound = llSearchNotFound;
    this.flContainerAds = flContainerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and attached with addView only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static FragmentPhrasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhrasesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor, and id still names the lookup
    // that failed.
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }
      id = R.id.edtPhrase;
      EditText edtPhrase = ViewBindings.findChildViewById(rootView, id);
      if (edtPhrase == null) {
        break missingId;
      }
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }
      id = R.id.goToTranslator;
      TextView goToTranslator = ViewBindings.findChildViewById(rootView, id);
      if (goToTranslator == null) {
        break missingId;
      }
      id = R.id.phraseRecycleView;
      RecyclerView phraseRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (phraseRecycleView == null) {
        break missingId;
      }
      id = R.id.flSearchPhrase;
      FrameLayout flSearchPhrase = ViewBindings.findChildViewById(rootView, id);
      if (flSearchPhrase == null) {
        break missingId;
      }
      id = R.id.rclSearchPhrase;
      // rclSearchPhrase and phraseRecycleView are separate ids, both required and both typed
      // RecyclerView.
      RecyclerView rclSearchPhrase = ViewBindings.findChildViewById(rootView, id);
      if (rclSearchPhrase == null) {
        break missingId;
      }
      id = R.id.llSearchNotFound;
      LinearLayout llSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNotFound == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      // The root is cast to LinearLayout here, so a root of another class throws
      // ClassCastException even after all nine lookups succeed.
      return new FragmentPhrasesBinding((LinearLayout) rootView, imvBack, edtPhrase, btClose, goToTranslator, phraseRecycleView, flSearchPhrase, rclSearchPhrase, llSearchNotFound, flContainerAds);
    }
    // For example, a tree with every view but llSearchNotFound reaches the eighth lookup and
    // breaks out. The message then ends with llSearchNotFound's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
