/*
 * Gives WorkManager, through Hilt's assisted factory, a CancelUnlockFeatureWorker. The worker is
 * built from the context and parameters supplied at run time, plus the preference provider reached
 * through the held provider's component.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker;
import com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker_AssistedFactory;

/** Builds CancelUnlockFeatureWorker for HiltWorkerFactory, with the app's preferences from the singleton component. */
public final class SwitchingAssistedFactory implements CancelUnlockFeatureWorker_AssistedFactory {
    public final SwitchingProvider component;

    public SwitchingAssistedFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final CancelUnlockFeatureWorker create(Context context, WorkerParameters workerParameters) {
        // The preference provider is fetched with get() on every create call, not once when the
        // factory is made.
        return new CancelUnlockFeatureWorker(context, workerParameters, this.component.component.sharePreferenceProvider.get());
    }
}
