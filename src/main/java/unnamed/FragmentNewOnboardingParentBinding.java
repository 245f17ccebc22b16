/*
 * Looks up a pager, an image view and a linear layout under a LinearLayout root and holds them in
 * final fields, so a fragment can use them without more lookups. Both inflate overloads end in
 * bind, and callers can also pass an already inflated root to bind directly. bind throws on the
 * first required child it cannot find, so a returned instance always holds non-null views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_new_onboarding_parent.xml, written by hand with just the views the code uses. */
public final class FragmentNewOnboardingParentBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final LinearLayout dotIndicator;

  public FragmentNewOnboardingParentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpOnBoarding, @NonNull ImageView ivContinue, @NonNull LinearLayout dotIndicator) {
    this.rootView = rootView;
    this.vpOnBoarding = vpOnBoarding;
    this.ivContinue = ivContinue;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOnboardingParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOnboardingParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root and not the parent;
    // when attachToParent is true the root is added with addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_onboarding_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOnboardingParentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the ID of the first child
    // found missing.
    int id = 0;
    missingId: {
      id = R.id.vpOnBoarding;
      ViewPager2 vpOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoarding == null) {
        break missingId;
      }
      id = R.id.ivContinue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }
      id = R.id.dotIndicator;
      LinearLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }
      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentNewOnboardingParentBinding((LinearLayout) rootView, vpOnBoarding, ivContinue, dotIndicator);
    }
    // For example, if ivContinue is absent, id is R.id.ivContinue and that ID's resource name ends
    // the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
