/*
 * Gives WorkManager, through Hilt's assisted factory, a NotificationDailyNewWorker. The worker is
 * built from the context and parameters supplied at run time, plus the preference provider reached
 * through the held provider's component.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.service.NotificationDailyNewWorker;
import com.raltevo.all.language.translate.camera.voice.service.NotificationDailyNewWorker_AssistedFactory;

/** Builds NotificationDailyNewWorker for HiltWorkerFactory, with the app's preferences from the singleton component. */
public final class SwitchingDelegateFactory implements NotificationDailyNewWorker_AssistedFactory {
    public final SwitchingProvider component;

    public SwitchingDelegateFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final NotificationDailyNewWorker create(Context context, WorkerParameters workerParameters) {
        // The preference provider is fetched with get() on every create call, not once when the
        // factory is made.
        return new NotificationDailyNewWorker(context, workerParameters, this.component.component.sharePreferenceProvider.get());
    }
}
