package unnamed;

import com.google.mlkit.common.MlKitException;

/**
 * Both start and detect may throw MlKitException; release declares no checked exception.
 */
public interface MlKitDetector {

    void start() throws MlKitException;

    TextRecognitionResult detect(TranslationRequest request) throws MlKitException;

    void release();
}
