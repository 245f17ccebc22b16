/*
 * Holds the system-error dialog's ConstraintLayout root, its background view and its cancel and
 * retry texts. Inflation runs through bind, which searches for bgView, btCancel and btnRetry in
 * that order. It builds the binding once all three are found, else throws a NullPointerException
 * naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/dialog_system_error.xml, written by hand with just the views the code uses. */
public final class DialogSystemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btnRetry;

  /**
   * btCancel and btnRetry share a type, so swapping them compiles but swaps the two buttons.
   */
  public DialogSystemErrorBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull AppCompatTextView btCancel, @NonNull AppCompatTextView btnRetry) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btCancel = btCancel;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params without attaching; the manual addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_system_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemErrorBinding bind(@NonNull View rootView) {
    // The break carries no value, so id alone tells the code after the block which lookup failed;
    // the order bgView, btCancel, btnRetry decides which id is reported when several are missing.
    int id = 0;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }
      id = R.id.btCancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      id = R.id.btnRetry;
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }
      // The ConstraintLayout cast needs the layout's root to be of that class.
      return new DialogSystemErrorBinding((ConstraintLayout) rootView, bgView, btCancel, btnRetry);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
