/*
 * Function1 adapter that passes a clicked View to one of four static SaveTranslateFragment
 * handlers, chosen by the constructor's type: 0 first, 1 second, 2 third, any other value fourth.
 * The handler's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateFragment;

public final class SaveTranslateClickListener implements Function1 {
    public final int type;
    public final SaveTranslateFragment fragment;

    public SaveTranslateClickListener(SaveTranslateFragment saveTranslateFragment, int i) {
        this.type = i;
        this.fragment = saveTranslateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        SaveTranslateFragment saveTranslateFragment = this.fragment;
        // The argument is cast before the switch, so a non-View argument throws whatever the type
        // is.
        View view = (View) obj;
        switch (i) {
            case 0:
                return SaveTranslateFragment.onFirstViewClick(saveTranslateFragment, view);
            case 1:
                return SaveTranslateFragment.onSecondViewClick(saveTranslateFragment, view);
            case 2:
                return SaveTranslateFragment.onThirdViewClick(saveTranslateFragment, view);
            default:
                return SaveTranslateFragment.onFourthViewClick(saveTranslateFragment, view);
        }
    }
}
