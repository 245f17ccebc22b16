/*
 * Builds a DictionaryDailyService worker from the context and worker parameters passed in, plus
 * dependencies drawn from the application component held by the switching provider. Each create
 * call builds new use case objects around repositories and services obtained from that component.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryLiteTextUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService;
import com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService_AssistedFactory;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;

public final class DictionaryDailyServiceFactory implements DictionaryDailyService_AssistedFactory {
    public final SwitchingProvider component;

    public DictionaryDailyServiceFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService_AssistedFactory
    public final DictionaryDailyService create(Context context, WorkerParameters workerParameters) {
        ApplicationComponent appSingletonComponent = this.component.component;
        // The random word use case combines the words repository from the component's provider
        // with the dispatcher returned by providesIODispatcher.
        GetRandomWordUseCase getRandomWordUseCase = new GetRandomWordUseCase((GetWordsRepository) appSingletonComponent.provideGetWordsRepositoryProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
        GoogleTranslateUseCase createRemoteUseCase = appSingletonComponent.createRemoteUseCase();
        SharePreferenceProvider sharePreferenceProvider = appSingletonComponent.sharePreferenceProvider.get();
        // The lite dictionary use case wraps the remote repository that the component creates.
        AiDictionaryLiteTextUseCase aiDictionaryLiteTextUseCase = new AiDictionaryLiteTextUseCase(appSingletonComponent.createRemoteRepository());
        // Context and worker parameters come from the caller; the four dependencies come from the
        // steps above.
        return new DictionaryDailyService(context, workerParameters, getRandomWordUseCase, createRemoteUseCase, sharePreferenceProvider, aiDictionaryLiteTextUseCase);
    }
}
