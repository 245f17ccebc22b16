package unnamed;

import android.view.View;

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tap on a row's download icon: asks to download that language (kind 1: the chosen row, 0: the others). */
public final class LanguageClickAction implements Function1<View, Unit> {
    private final LanguageModel model;
    private final LanguageAdapter adapter;
    private final int kind;

    public LanguageClickAction(LanguageModel model, LanguageAdapter adapter, int kind) {
        this.model = model;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        adapter.activity.onDownloadLanguage(model);
        return Unit.INSTANCE;
    }
}
