/*
 * Gives typed access to the root LinearLayout of R.layout.item_favorite and to its four TextViews
 * and one ImageView, so callers reach them without repeated lookups. The inflate overloads build
 * the layout and pass its root to bind. bind can also be called on its own for a view inflated
 * elsewhere. It fails fast with a NullPointerException naming the first child it cannot find, so
 * every field of a returned binding is set.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/item_favorite.xml, written by hand with just the views the code uses. */
public final class ItemFavoriteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so it is exactly the view
   * that was passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLanguageFrom;

  @NonNull
  public final TextView tvLanguageTo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTranslatedText;

  @NonNull
  public final ImageView imvFavorite;

  public ItemFavoriteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLanguageFrom, @NonNull TextView tvLanguageTo, @NonNull TextView tvText, @NonNull TextView tvTranslatedText, @NonNull ImageView imvFavorite) {
    this.rootView = rootView;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
    this.tvText = tvText;
    this.tvTranslatedText = tvTranslatedText;
    this.imvFavorite = imvFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until a container adds it or they
   * are set.
   */
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // the parent's type, and the add happens in the next step. A true attachToParent therefore
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup searches only rootView's children, in this order. The first absent id ends bind
    // with that id's resource entry name in the message: a layout lacking both tvText and
    // imvFavorite reports tvText.
    TextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, R.id.tvLanguageFrom);
    if (tvLanguageFrom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvLanguageFrom)));
    }
    TextView tvLanguageTo = ViewBindings.findChildViewById(rootView, R.id.tvLanguageTo);
    if (tvLanguageTo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvLanguageTo)));
    }
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvText)));
    }
    TextView tvTranslatedText = ViewBindings.findChildViewById(rootView, R.id.tvTranslatedText);
    if (tvTranslatedText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTranslatedText)));
    }
    ImageView imvFavorite = ViewBindings.findChildViewById(rootView, R.id.imvFavorite);
    if (imvFavorite == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imvFavorite)));
    }
    // The cast throws ClassCastException if the bound root is not a LinearLayout.
    return new ItemFavoriteBinding((LinearLayout) rootView, tvLanguageFrom, tvLanguageTo, tvText, tvTranslatedText, imvFavorite);
  }
}
