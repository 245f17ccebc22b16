/*
 * Binds a ConstraintLayout page with one required LottieAnimationView, ivBanner. Callers either
 * inflate through an overload or bind an existing root, and both ways return a binding whose
 * pager-free page view is set, or throw naming the absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_sub_new_onboarding3.xml, written by hand with just the views the code uses. */
public final class FragmentSubNewOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view under R.id.ivBanner to be a LottieAnimationView; any other class fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final LottieAnimationView ivBanner;

  public FragmentSubNewOnboarding3Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNewOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNewOnboarding3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the page root itself; a true
    // attachToParent adds it afterwards with addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_new_onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNewOnboarding3Binding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.ivBanner;
      LottieAnimationView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }
      // The cast needs the layout root to be a ConstraintLayout, matching getRoot.
      return new FragmentSubNewOnboarding3Binding((ConstraintLayout) rootView, ivBanner);
    }
    // A break can come only from the ivBanner lookup, so id here is always R.id.ivBanner and the
    // error names that ID.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
