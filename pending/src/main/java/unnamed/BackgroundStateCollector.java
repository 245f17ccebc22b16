/*
 * Flow collector that passes each emitted value to BackgroundProcessTextActivity. The type fixed
 * at construction picks the target: 0 renders a BackgroundUiState, 1 a StateTranslate, and any
 * other value a language List. Each branch returns Unit.INSTANCE right after its render call.
 */
package unnamed;

import kotlin.Unit;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity;
import com.raltevo.all.language.translate.camera.voice.model.StateTranslate;

import java.util.List;

public final class BackgroundStateCollector implements FlowValueCollector {
    public final int type;
    public final BackgroundProcessTextActivity activity;

    public BackgroundStateCollector(BackgroundProcessTextActivity backgroundProcessTextActivity, int i) {
        this.type = i;
        this.activity = backgroundProcessTextActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        switch (this.type) {
            case 0:
                // The cast happens per branch, so a value whose class does not match the chosen
                // type throws ClassCastException.
                this.activity.renderUiState((BackgroundUiState) obj);
                return Unit.INSTANCE;
            case 1:
                this.activity.renderTranslateState((StateTranslate) obj);
                return Unit.INSTANCE;
            default:
                this.activity.renderLanguageList((List) obj);
                return Unit.INSTANCE;
        }
    }
}
