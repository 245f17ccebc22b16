/*
 * Holds a dialog layout's root and its four text views, which are looked up once when the binding
 * is built from an inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/dialog_layout.xml (title, message, cancel and OK of the quick-translate permission dialogs), written by hand. */
public final class DialogLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvMessage;
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvOk;

  private DialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each field keeps findViewById's result as it is; no check is made here that the view was
    // found.
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvMessage = rootView.findViewById(R.id.tvMessage);
    this.tvCancel = rootView.findViewById(R.id.tvCancel);
    this.tvOk = rootView.findViewById(R.id.tvOk);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach leaves the root detached for the caller to place,
    // and the root's XML layout parameters are not applied without a parent.
    return new DialogLayoutBinding((LinearLayout) inflater.inflate(R.layout.dialog_layout, null, false));
  }
}
