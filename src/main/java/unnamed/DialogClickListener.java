/*
 * Click callback for a SystemErrorDialog whose action depends on the mode, and every mode
 * dismisses the dialog.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.dialog.SystemErrorDialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements Function1<View, Unit> {

	public final SystemErrorDialog dialog;
	public final int mode;

	public DialogClickListener(
			SystemErrorDialog dialog,
			final int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public Unit invoke(View view) {
		Unit unit = Unit.INSTANCE;
		{
			switch (mode) {
				case 0:
					// Dismissal comes before the retry callback, so onRetry runs with the dialog
					// already dismissed, and a null callback is skipped.
					dialog.dismiss();
					Function0 onRetry = dialog.getOnRetry();
					if (onRetry != null) {
						onRetry.invoke();
					}
					return unit;

				case 1:
					dialog.dismiss();
					return unit;
				default:
					dialog.dismiss();
					return unit;
			}
		}
	}
}
