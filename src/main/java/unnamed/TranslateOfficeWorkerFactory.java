/*
 * Creates TranslateOfficeWorker instances through the assisted factory. It combines the runtime
 * Context and WorkerParameters with a translate use case from the held component and the default
 * dispatcher.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.service.TranslateOfficeWorker;
import com.raltevo.all.language.translate.camera.voice.service.TranslateOfficeWorker_AssistedFactory;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesDefaultDispatcherFactory;

public final class TranslateOfficeWorkerFactory implements TranslateOfficeWorker_AssistedFactory {
    public final SwitchingProvider component;

    public TranslateOfficeWorkerFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final TranslateOfficeWorker create(Context context, WorkerParameters workerParameters) {
        // createTranslateUseCase and providesDefaultDispatcher are called once for each worker
        // created, through the component reached from the stored provider.
        return new TranslateOfficeWorker(context, workerParameters, this.component.component.createTranslateUseCase(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }
}
