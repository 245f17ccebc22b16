/*
 * Builds a frozen set of camera options for one capture type and capture mode. getConfig fills a
 * MutableOptions with a PreviewConfig that wraps a repeating CaptureConfig, a separate
 * CaptureConfig, and selector and capture defaults. It adds the target resolution and rotation
 * read from the CameraInfoHolder made in the constructor, then freezes the set with
 * ImmutableConfig.of. Every surface list, callback list and tag map starts empty, so only
 * templates and options differ between calls.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraUseCaseConfigProvider implements ConfigProvider {
    /**
     * Made once per provider from the Context, and getConfig reads the resolution and the display
     * rotation from it.
     */
    public final CameraInfoHolder cameraInfo;

    public CameraUseCaseConfigProvider(Context context) {
        this.cameraInfo = CameraInfoHolder.of(context);
    }

    @Override
    public final CameraState getConfig(UseCaseConfigFactory$CaptureType captureType, int captureMode) {
        MutableOptions options = MutableOptions.create();
        LinkedHashSet sessionSurfaces = new LinkedHashSet();
        HashSet repeatingSurfaces = new HashSet();
        MutableOptions repeatingOptions = MutableOptions.create();
        ArrayList repeatingCallbacks = new ArrayList();
        ConfigMap repeatingTags = ConfigDefaults.create();
        ArrayList deviceStateCallbacks = new ArrayList();
        ArrayList sessionStateCallbacks = new ArrayList();
        ArrayList cameraCaptureCallbacks = new ArrayList();
        int ordinal = captureType.ordinal();
        // Template for the repeating config: ordinal 0 gives 5 when captureMode is 2 and 1
        // otherwise, and ordinal 3 gives 3 unless QuirkRegistry holds a PreviewUnderExposureQuirk,
        // when it stays 1. Any other ordinal gives 1. For example, ordinal 3 with no quirk
        // registered yields 3.
        int repeatingTemplate = 1;
        if (ordinal != 0) {
            if (ordinal == 3 && QuirkRegistry.INSTANCE.get(PreviewUnderExposureQuirk.class) == null) {
                repeatingTemplate = 3;
            }
        } else if (captureMode == 2) {
            repeatingTemplate = 5;
        }
        // copy the tags into a new bundle
        ArrayMap repeatingTagValues = new ArrayMap<>();
        for (String key : (Set<String>) repeatingTags.values.keySet()) {
            repeatingTagValues.put(key, repeatingTags.values.get(key));
        }
        CaptureConfig repeatingConfig = new CaptureConfig(new ArrayList(repeatingSurfaces), ImmutableConfig.of(repeatingOptions), repeatingTemplate, false, new ArrayList(repeatingCallbacks), false, new ConfigMap(repeatingTagValues), null);
        options.insert(OptionKeys.PREVIEW_OPTION, new PreviewConfig(new ArrayList(sessionSurfaces), new ArrayList(deviceStateCallbacks), new ArrayList(sessionStateCallbacks), new ArrayList(cameraCaptureCallbacks), repeatingConfig, null, null, 0, null));
        options.insert(OptionKeys.SELECTOR_OPTION, SelectorDefaults.DEFAULT);
        HashSet captureSurfaces = new HashSet();
        MutableOptions captureOptions = MutableOptions.create();
        ArrayList captureCallbacks = new ArrayList();
        ConfigMap captureTags = ConfigDefaults.create();
        int captureOrdinal = captureType.ordinal();
        ArrayMap captureTagValues = new ArrayMap<>();
        for (String key : (Set<String>) captureTags.values.keySet()) {
            captureTagValues.put(key, captureTags.values.get(key));
        }
        // The template follows the same rule as the repeating config, except that ordinal 0 falls
        // back to 2 rather than 1. For example, ordinal 0 with captureMode 0 gives 1 above but 2
        // here.
        options.insert(OptionKeys.CAPTURE_OPTION, new CaptureConfig(new ArrayList(captureSurfaces), ImmutableConfig.of(captureOptions), captureOrdinal != 0 ? captureOrdinal != 3 ? 1 : QuirkRegistry.INSTANCE.get(PreviewUnderExposureQuirk.class) == null ? 3 : 1 : captureMode == 2 ? 5 : 2, false, new ArrayList(captureCallbacks), false, new ConfigMap(captureTagValues), null));
        // IMAGE_CAPTURE gets FallbackCaptureModes.DEFAULT, and every other type gets
        // CaptureDefaults.DEFAULT.
        options.insert(OptionKeys.CAPTURE_DEFAULTS_OPTION, captureType == UseCaseConfigFactory$CaptureType.IMAGE_CAPTURE ? FallbackCaptureModes.DEFAULT : CaptureDefaults.DEFAULT);
        if (captureType == UseCaseConfigFactory$CaptureType.PREVIEW) {
            // Only PREVIEW sets a target resolution, and other types leave the key absent.
            options.insert(CameraOptionKeys.TARGET_RESOLUTION, this.cameraInfo.getResolution());
        }
        // Rotation is set for every capture type, from the display returned by getDisplay(true).
        options.insert(CameraOptionKeys.TARGET_ROTATION, this.cameraInfo.getDisplay(true).getRotation());
        // VIDEO_OPTION is only inserted, as TRUE, for VIDEO_CAPTURE and STREAM_SHARING, and other
        // types leave it out rather than storing false.
        if (captureType == UseCaseConfigFactory$CaptureType.VIDEO_CAPTURE || captureType == UseCaseConfigFactory$CaptureType.STREAM_SHARING) {
            options.insert(OptionKeys.VIDEO_OPTION, Boolean.TRUE);
        }
        return ImmutableConfig.of(options);
    }
}
