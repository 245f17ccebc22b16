/*
 * Creates TranslateFileWorker instances for assisted injection. The context and worker parameters
 * come from the caller, and the remaining dependencies come from the dependency graph.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker;
import com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker_AssistedFactory;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesDefaultDispatcherFactory;

public final class TranslateWorkerFactory implements TranslateFileWorker_AssistedFactory {
    public final SwitchingProvider component;

    public TranslateWorkerFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker_AssistedFactory
    public final TranslateFileWorker create(Context context, WorkerParameters workerParameters) {
        // Each create asks component.component for a translate use case and gets the default
        // dispatcher from a static provider method.
        return new TranslateFileWorker(context, workerParameters, this.component.component.createTranslateUseCase(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }
}
