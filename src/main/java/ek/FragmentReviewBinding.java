/*
 * Binds a review layout whose root is a LinearLayout holding one required text view, the next
 * button. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * button and throws if it is absent, so a binding only exists once its button is found.
 */
package ek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_review.xml, written by hand with just the views the code uses. */
public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  public FragmentReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards, so bind gets the layout's
    // own root rather than the parent that inflating with attach would return.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error message below names the view that failed.
    int id = 0;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        // Leaves the labelled block for the shared error path below.
        break missingId;
      }
      // The cast assumes the root is a LinearLayout.
      return new FragmentReviewBinding((LinearLayout) rootView, btnNext);
    }
    // For a missing button the message ends with a full resource name such as package:id/btnNext.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
