/*
 * Relays the failure of a gms Task to the translator view model: onFailure passes the view model's
 * viewModelScope, null, a new TranslatorViewModel$mlKitTranslateText$1$2$1 built from the view
 * model and the exception, and 3 to kotlinx.coroutines.a.m.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import com.google.android.gms.tasks.OnFailureListener;

import unnamed.BaseViewModel;

public final class MlKitFailureListener implements OnFailureListener {
    /**
     * The view model whose scope and state receive the failure; it is set once in the constructor.
     */
    public final TranslatorViewModel viewModel;

    public MlKitFailureListener(TranslatorViewModel translatorViewModel) {
        this.viewModel = translatorViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        TranslatorViewModel viewModel = this.viewModel;
        kotlinx.coroutines.a.m(BaseViewModel.viewModelScope(viewModel), null, new TranslatorViewModel$mlKitTranslateText$1$2$1(viewModel, exc, null), 3);
    }
}
