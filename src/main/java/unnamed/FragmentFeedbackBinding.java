/*
 * Binds four views of the feedback layout under a ConstraintLayout root. The inflate overloads
 * build the tree from R.layout.fragment_feedback, and bind checks each ID in turn before calling
 * the constructor, which stores the references in final fields.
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
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_feedback.xml, written by hand with just the views the code uses. */
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final TextInputEditText edtFeedback;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * Arguments are positional; the call at the end of bind must keep this order.
   */
  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnSend, @NonNull TextInputEditText edtFeedback, @NonNull FlexboxLayout flexBox, @NonNull AppCompatImageView imvBack) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtFeedback = edtFeedback;
    this.flexBox = flexBox;
    this.imvBack = imvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated with attachToRoot
   * false and added by hand, so bind gets the layout root rather than parent.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent ID in the order btnSend, edtFeedback, flexBox, imvBack. With all
   * four missing, only btnSend is reported.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The initial 0 is overwritten before any lookup, so the error path always reports a real ID.
    int id = 0;
    missingId: {
      id = R.id.btnSend;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.edtFeedback;
      TextInputEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }
      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSend, edtFeedback, flexBox, imvBack);
    }
    // id holds the ID of the lookup that broke out, turned here into its package:type/name form.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
