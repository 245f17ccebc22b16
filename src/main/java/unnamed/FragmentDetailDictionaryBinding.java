/*
 * Gives typed access to seven views of the detail dictionary layout under a LinearLayout root. The
 * inflate overloads create the tree from R.layout.fragment_detail_dictionary and pass its root to
 * bind. bind looks up each view by ID and fails on the first one absent; otherwise it fills the
 * constructor. The result holds only final references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.DetailDictionaryView;

/** Binding of layout/fragment_detail_dictionary.xml, written by hand with just the views the code uses. */
public final class FragmentDetailDictionaryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final ImageView ivFavorite;
  @NonNull
  public final ImageView ivCopy;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final FrameLayout flEntryDic;
  /**
   * Widget class from the app's translator package. bind accepts the view under this ID only if it
   * is of that class, otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final DetailDictionaryView detailDictionary;

  /**
   * Positional arguments follow the field order; the call at the end of bind must keep the same
   * order.
   */
  public FragmentDetailDictionaryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull ImageView imgBack, @NonNull ImageView ivFavorite, @NonNull ImageView ivCopy, @NonNull ImageView ivShare, @NonNull FrameLayout flEntryDic, @NonNull DetailDictionaryView detailDictionary) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.imgBack = imgBack;
    this.ivFavorite = ivFavorite;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.flEntryDic = flEntryDic;
    this.detailDictionary = detailDictionary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true. Otherwise parent only supplies layout
   * params for the inflated root, which is added by hand so that bind receives the layout root and
   * not parent.
   */
  @NonNull
  public static FragmentDetailDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which missing view is reported. If ivCopy and ivShare are both absent,
   * the error names ivCopy because it is checked first.
   */
  @NonNull
  public static FragmentDetailDictionaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.flEntryDic;
      FrameLayout flEntryDic = ViewBindings.findChildViewById(rootView, id);
      if (flEntryDic == null) {
        break missingId;
      }
      id = R.id.detailDictionary;
      DetailDictionaryView detailDictionary = ViewBindings.findChildViewById(rootView, id);
      if (detailDictionary == null) {
        break missingId;
      }
      // Casting to LinearLayout requires the layout's root element to be one. Any other root type
      // gives a ClassCastException instead of the missing-view error.
      return new FragmentDetailDictionaryBinding((LinearLayout) rootView, bannerContainer, imgBack, ivFavorite, ivCopy, ivShare, flEntryDic, detailDictionary);
    }
    // id still holds the ID of the failed lookup, since each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
