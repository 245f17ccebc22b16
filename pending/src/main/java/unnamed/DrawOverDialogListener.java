package unnamed;

import android.view.View;

import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.DrawOverAppDialog;

public final class DrawOverDialogListener implements ViewCallback {
    public final int kind;
    public final DrawOverAppDialog dialog;

    public DrawOverDialogListener(DrawOverAppDialog drawOverAppDialog, int i) {
        this.kind = i;
        this.dialog = drawOverAppDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final DrawOverAppDialog drawOverAppDialog = this.dialog;
        View view = (View) obj;
        // Both branches dismiss the dialog before notifying callbacks. Kind 0 reports TRUE and any
        // other kind reports FALSE.
        switch (i) {
            case 0:
                // A null view throws NullPointerException before the dialog is touched.
                view.getClass();
                drawOverAppDialog.dismiss();
                // callbacks is optional. When it is not set, the dialog simply closes.
                ViewCallback viewCallback = drawOverAppDialog.callbacks;
                if (viewCallback != null) {
                    viewCallback.invoke(Boolean.TRUE);
                }
                break;
            default:
                view.getClass();
                drawOverAppDialog.dismiss();
                ViewCallback viewCallback2 = drawOverAppDialog.callbacks;
                if (viewCallback2 != null) {
                    viewCallback2.invoke(Boolean.FALSE);
                }
                break;
        }
        return unit;
    }
}
