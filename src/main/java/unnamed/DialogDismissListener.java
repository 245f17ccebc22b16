/*
 * Forwards a dialog dismissal to a DialogFragment's onDismiss.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener
    implements DialogInterface.OnDismissListener {

  public final DialogFragment target;

  public DialogDismissListener(DialogFragment target) {
    this.target = target;
  }

  @Override
  public final void onDismiss(DialogInterface d) {
    // The fragment's current dialog is passed instead of the dismissed interface d; when the
    // fragment has no dialog, the dismissal is ignored.
    if (this.target.getDialog() != null) {
      this.target.onDismiss(this.target.getDialog());
    }
  }

}
