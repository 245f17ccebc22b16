/*
 * Takes a String through the Kotlin Function1 interface and passes it, together with the view
 * model's viewModelScope, inside a new TranslatorViewModel$mlKitTranslateText$1$1$1 to
 * kotlinx.coroutines.a.m.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import unnamed.BaseViewModel;
import kotlin.jvm.functions.Function1;
import unnamed.kd9;

public final class MlKitTranslateTextHandler implements Function1 {
    public final TranslatorViewModel viewModel;

    public MlKitTranslateTextHandler(TranslatorViewModel translatorViewModel) {
        this.viewModel = translatorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null, otherwise the cast throws ClassCastException
        // before anything reaches the view model.
        String text = (String) obj;
        TranslatorViewModel viewModel = this.viewModel;
        kotlinx.coroutines.a.m(BaseViewModel.viewModelScope(viewModel), null, new TranslatorViewModel$mlKitTranslateText$1$1$1(viewModel, text, null), 3);
        // Returns kd9.a whatever the text was, so callers get no result from the handler itself.
        return kd9.a;
    }
}
