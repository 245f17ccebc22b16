/*
 * Binds the no-internet sheet's check button and close icon. inflate builds the layout and passes
 * its root to bind. bind finds both children by id, the check button first, and returns a binding.
 * If either is missing, it throws with that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/bottom_sheet_no_internet.xml, written by hand with just the views the code uses. */
public final class BottomSheetNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCheck;

  @NonNull
  public final AppCompatImageView imvClose;

  public BottomSheetNoInternetBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnCheck, @NonNull AppCompatImageView imvClose) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.imvClose = imvClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNoInternetBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The resource id is btn_check while the field is btnCheck, so searching the layout for the
      // field name will not find this view.
      id = R.id.btn_check;
      AppCompatTextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }
      // Looked up second, so its absence is reported only when btnCheck was found.
      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }
      return new BottomSheetNoInternetBinding((LinearLayoutCompat) rootView, btnCheck, imvClose);
    }
    // id still holds whichever lookup failed, so the message names btn_check or imvClose
    // accordingly.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
