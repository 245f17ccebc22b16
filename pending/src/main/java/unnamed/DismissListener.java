/*
 * Handles a dialog's dismissal in one of two ways, chosen by the kind code. Kind 0 passes the
 * owning NativeAdPresenter and the dialog to NativeAdPresenter.b. Any other kind clears the owning
 * DialogHost's dialog field.
 */
package unnamed;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                NativeAdPresenter.b((NativeAdPresenter) this.owner, dialogInterface);
                return;
            default:
                DialogHost dialogHost = (DialogHost) this.owner;
                // Throws NullPointerException on a null owner before the field is cleared.
                dialogHost.getClass();
                dialogHost.dialog = null;
                return;
        }
    }

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
