/*
 * Binds five views of the intro feature layout under a LinearLayout root. inflate builds the tree
 * from R.layout.fragment_intro_feature, and bind looks up each view by ID in a fixed order. bind
 * throws on the first one missing and otherwise passes all of them to the constructor as final
 * references.
 */
package unnamed;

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
import androidx.viewpager2.widget.ViewPager2;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_intro_feature.xml, written by hand with just the views the code uses. */
public final class FragmentIntroFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as LinearLayout, so bind accepts the view under this ID only if it is one.
   */
  @NonNull
  public final LinearLayout dotsIndicator;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Positional arguments in field order; bind's final call must match.
   */
  public FragmentIntroFeatureBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull LinearLayout dotsIndicator, @NonNull TextView btnSkip, @NonNull TextView btnTry, @NonNull FrameLayout layoutAds) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
    this.btnSkip = btnSkip;
    this.btnTry = btnTry;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. parent is also used to build the root's
   * layout params, but attaching is left to addView so that bind receives the layout root.
   */
  @NonNull
  public static FragmentIntroFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks viewPager, dotsIndicator, btnSkip, btnTry and layoutAds in that order. With layoutAds
   * alone absent, four lookups succeed before the error names it.
   */
  @NonNull
  public static FragmentIntroFeatureBinding bind(@NonNull View rootView) {
    // Overwritten by the first statement of the block, so the initial 0 never reaches the error
    // path.
    int id = 0;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.dotsIndicator;
      LinearLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }
      id = R.id.btnTry;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }
      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new FragmentIntroFeatureBinding((LinearLayout) rootView, viewPager, dotsIndicator, btnSkip, btnTry, layoutAds);
    }
    // Names the first ID that was not found, in package:type/name form.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
