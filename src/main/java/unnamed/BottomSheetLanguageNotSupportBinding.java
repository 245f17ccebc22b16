/*
 * Binds the action button of the unsupported-language sheet. inflate builds the layout and passes
 * its root to bind. bind returns a binding only if a child with id btnAction exists and the root
 * is a LinearLayoutCompat; otherwise it throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/bottom_sheet_language_not_support.xml, written by hand with just the views the code uses. */
public final class BottomSheetLanguageNotSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  public BottomSheetLanguageNotSupportBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguageNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageNotSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_language_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageNotSupportBinding bind(@NonNull View rootView) {
    // Set to 0 only to satisfy definite assignment; it is overwritten before any path reads it.
    int id = 0;
    missingId: {
      id = R.id.btnAction;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      return new BottomSheetLanguageNotSupportBinding((LinearLayoutCompat) rootView, btnAction);
    }
    // With a single lookup, a failure here can only name btnAction.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
