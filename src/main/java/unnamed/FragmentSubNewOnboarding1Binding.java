/*
 * Binds a ConstraintLayout page holding a Lottie animation, an image and two text views. Both
 * inflate overloads end in bind, which resolves the four children in order. It throws a
 * NullPointerException naming the first child it cannot find. When it succeeds, every field is
 * non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_sub_new_onboarding1.xml, written by hand with just the views the code uses. */
public final class FragmentSubNewOnboarding1Binding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.animAward must be a LottieAnimationView, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animAward;

  @NonNull
  public final AppCompatImageView ivIconAppNewOnboarding;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitleNewOnboarding;

  public FragmentSubNewOnboarding1Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animAward, @NonNull AppCompatImageView ivIconAppNewOnboarding, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitleNewOnboarding) {
    this.rootView = rootView;
    this.animAward = animAward;
    this.ivIconAppNewOnboarding = ivIconAppNewOnboarding;
    this.tvDescription = tvDescription;
    this.tvTitleNewOnboarding = tvTitleNewOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNewOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNewOnboarding1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout's own root; a true flag then adds
    // it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_new_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNewOnboarding1Binding bind(@NonNull View rootView) {
    // The initial 0 is never read: each lookup sets id first, so after a break it names the child
    // that was missing.
    int id = 0;
    missingId: {
      id = R.id.animAward;
      LottieAnimationView animAward = ViewBindings.findChildViewById(rootView, id);
      if (animAward == null) {
        break missingId;
      }
      id = R.id.ivIconAppNewOnboarding;
      AppCompatImageView ivIconAppNewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAppNewOnboarding == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvTitleNewOnboarding;
      AppCompatTextView tvTitleNewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewOnboarding == null) {
        break missingId;
      }
      // The cast needs the layout root to be a ConstraintLayout, matching getRoot's type.
      return new FragmentSubNewOnboarding1Binding((ConstraintLayout) rootView, animAward, ivIconAppNewOnboarding, tvDescription, tvTitleNewOnboarding);
    }
    // Example: if tvDescription is absent, animAward and ivIconAppNewOnboarding were already
    // found, id is R.id.tvDescription, and its resource name ends the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
