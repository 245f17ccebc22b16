package unnamed;

import android.os.Bundle;

import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog;

public final class ModelDialogLauncher {
    public static SelectModelDialog showModelDialog(androidx.fragment.app.FragmentManager fm, ItemAIModel currentModel) {
        Bundle dialogArgs = new Bundle();
        SelectModelDialog dialog = new SelectModelDialog();

        // The dialog reads the current model under this key.
        dialogArgs.putParcelable("KEY_CURRENT_MODEL", currentModel);
        dialog.setArguments(dialogArgs);

        // Shown only when findFragmentByTag returns null for this tag. The new dialog is returned either way,
        // even if it was never shown.
        if (fm.findFragmentByTag("SelectModelDialog") == null) {
            ViewUtils.showDialog(dialog, fm, "SelectModelDialog");
        }

        return dialog;
    }
}
