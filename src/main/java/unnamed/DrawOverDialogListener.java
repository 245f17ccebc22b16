/*
 * Function taking a View that dismisses a DrawOverAppDialog and then reports a Boolean to the
 * dialog's callbacks: TRUE for kind 0 and FALSE for every other kind.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.DrawOverAppDialog;

public final class DrawOverDialogListener implements Function1<View, Unit> {
    public final int kind;
    public final DrawOverAppDialog dialog;

    public DrawOverDialogListener(DrawOverAppDialog drawOverAppDialog, int i) {
        this.kind = i;
        this.dialog = drawOverAppDialog;
    }

    @Override
    public final Unit invoke(View obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final DrawOverAppDialog drawOverAppDialog = this.dialog;
        View view = obj;
        switch (i) {
            case 0:
                // Throws NullPointerException on a null view before anything else runs, so the
                // dialog stays open in that case.
                view.getClass();
                drawOverAppDialog.dismiss();
                // Callbacks are read after dismiss and may be null, in which case the dialog
                // closes with no notification.
                Function1<Boolean, Unit> viewCallback = drawOverAppDialog.getCallbacks();
                if (viewCallback != null) {
                    viewCallback.invoke(Boolean.TRUE);
                }
                break;
            default:
                view.getClass();
                drawOverAppDialog.dismiss();
                Function1<Boolean, Unit> viewCallback2 = drawOverAppDialog.getCallbacks();
                if (viewCallback2 != null) {
                    viewCallback2.invoke(Boolean.FALSE);
                }
                break;
        }
        return unit;
    }
}
