/* Stand-in for ML Kit translate's component registrar (not served): registers the translate model manager with ML Kit. */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class TranslateModelRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, ModelManager::new),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    /** Models can't be downloaded here: none is on the device and a download fails as offline. */
    static final class ModelManager implements RemoteModelManagerInterface<TranslateRemoteModel> {
        @Override
        public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
            // Reports success without deleting anything, as nothing is ever on the device; ML
            // Kit's manager removes the stored model files.
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
            return Tasks.forException(new MlKitException("Model downloads are not available", MlKitException.UNAVAILABLE));
        }

        @Override
        public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
            return Tasks.forResult(Collections.emptySet());
        }

        @Override
        public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
            return Tasks.forResult(false);
        }
    }
}
