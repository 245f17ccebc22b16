/*
 * Adapts one Kotlin Function1 to two EditTextTranslator actions, and the constructor used decides
 * which. Mode 0 passes the clicked View to the translator's static clear handler together with the
 * stored callback. Mode 1 reads the translator's input field and gives its current text to the
 * stored callback. Both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator;

public final class EditTextListener implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final EditTextTranslator translator;

    /**
     * Passing the callback first selects mode 1, the branch that forwards the input field's text.
     */
    public EditTextListener(Function1 viewCallback, EditTextTranslator editTextTranslator) {
        this.mode = 1;
        this.callback = viewCallback;
        this.translator = editTextTranslator;
    }

    /**
     * Passing the translator first selects mode 0, the clear-click branch; only the argument order
     * tells the two constructors apart.
     */
    public EditTextListener(EditTextTranslator editTextTranslator, Function1 viewCallback) {
        this.mode = 0;
        this.translator = editTextTranslator;
        this.callback = viewCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        EditTextTranslator editTextTranslator = this.translator;
        Function1 viewCallback = this.callback;
        // Only modes 0 and 1 come from these constructors, so the default branch is reached only
        // in mode 1.
        switch (mode) {
            case 0:
                EditTextTranslator.onClearClicked(editTextTranslator, viewCallback, (View) obj);
                return result;
            default:
                int initialState = EditTextTranslator.INITIAL_STATE;
                EditTextBinding editTextBinding = editTextTranslator.binding;
                // A null binding is reported through throwUninitializedProperty under the name
                // "binding", and the throw null stops the text read below from running.
                if (editTextBinding == null) {
                    CommonUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // Pass the current text of the input field to the callback
                viewCallback.invoke(String.valueOf(editTextBinding.editText.getText()));
                return result;
        }
    }
}
