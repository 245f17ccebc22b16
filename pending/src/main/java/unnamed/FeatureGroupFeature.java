/*
 * Abstract base for camera feature-group features. Subclasses supply the feature type, and
 * isSupported reports true unless a subclass overrides it. The static block creates one instance
 * of each option class when this class is first initialized.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature$StabilizationMode;

public abstract class FeatureGroupFeature {
    static {
        new DynamicRangeFeatureOption();
        new FrameRateFeatureOption();
        Object defaultMode = StabilizationFeatureOption.DEFAULT_MODE;
        VideoStabilizationFeature$StabilizationMode mode = VideoStabilizationFeature$StabilizationMode.OFF;
        new StabilizationFeatureOption();
        new ImageFormatFeatureOption();
    }

    public FeatureGroupFeature() {
        kotlin.a.b(new SwitchFunction0(this, 14));
    }

    public abstract FeatureTypeInternal getFeatureType();

    /**
     * Accepts every camera by default; subclasses override this to restrict support.
     */
    public boolean isSupported(CameraInfoProvider cameraInfo, SecondarySource secondarySource) {
        return true;
    }
}
