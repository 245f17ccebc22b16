/*
 * Holds typed references to the third sub-onboarding screen's views: a Lottie tutorial animation,
 * a survey RecyclerView and a next label, all under a ConstraintLayout root. A screen either calls
 * one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one it cannot find. A layout edit that drops or renames one of these ids therefore fails
 * when bind runs, not later when the view is first used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_sub_onboarding_3.xml, written by hand with just the views the code uses. */
public final class FragmentSubOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animTutorial;

  @NonNull
  public final RecyclerView rcvSurvey;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * The constructor stores the views as given and checks nothing; only bind makes sure they exist
   * in the layout.
   */
  public FragmentSubOnboarding3Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animTutorial, @NonNull RecyclerView rcvSurvey, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.animTutorial = animTutorial;
    this.rcvSurvey = rcvSurvey;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout attributes have nothing to be turned into
    // layout params against, so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubOnboarding3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the root returned is the
    // layout's own root and not the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sub_onboarding_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubOnboarding3Binding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id = 0;
    missingId: {
      id = R.id.animTutorial;
      LottieAnimationView animTutorial = ViewBindings.findChildViewById(rootView, id);
      if (animTutorial == null) {
        break missingId;
      }
      id = R.id.rcvSurvey;
      RecyclerView rcvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rcvSurvey == null) {
        break missingId;
      }
      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSubOnboarding3Binding((ConstraintLayout) rootView, animTutorial, rcvSurvey, tvNext);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/rcvSurvey, which makes the exception text point at the exact view.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
