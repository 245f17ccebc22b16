/*
 * Declares a text detector that is started, then asked to detect text in each InputImage, then
 * released; start and detect may throw MlKitException.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

public interface MlKitDetector {

    void start() throws MlKitException;

    Text detect(InputImage request) throws MlKitException;

    void release();
}
