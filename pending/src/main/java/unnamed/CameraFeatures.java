/*
 * Wraps one camera's characteristics and answers capability questions about flash, torch strength,
 * stream configurations and settings overrides. The constructor picks a characteristics wrapper by
 * SDK level. getCharacteristic is the shared read path: it caches non-null values per key under
 * the instance lock, and the flash and torch queries go through it. getStreamConfigMap lazily
 * builds one Releasable around the stream configuration map and keeps it for later calls.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;

public final class CameraFeatures {

    public final String cameraId;
    /**
     * Maps a characteristic key to its value. It only ever holds non-null results, so a key the
     * device lacks is looked up again on every call. It is read and written only inside
     * synchronized(this).
     */
    public final HashMap cache = new HashMap<>();
    public final CharacteristicsLegacy characteristicsWrapper;
    /**
     * Stays null until getStreamConfigMap succeeds once, and stays null after any failed attempt.
     */
    public Releasable streamConfigWrapper = null;

    public CameraFeatures(CameraCharacteristics characteristics, String cameraId) {
        // On API 28 and later the API-28 wrapper is chosen. Both branches get the same
        // characteristics and the same integer argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            characteristicsWrapper = new CharacteristicsApi28(characteristics, 8);
        } else {
            characteristicsWrapper = new CharacteristicsLegacy(characteristics, 8);
        }
        this.cameraId = cameraId;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        // Sensor orientation is always read directly and never cached.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            // This read happens outside the instance lock and leaves the cache untouched.
            return ((CameraCharacteristics) characteristicsWrapper.characteristics).get(key);
        }
        synchronized (this) {
            Object obj = cache.get(key);
            // Since nulls are never stored, null here means either not looked up yet or not
            // reported by the device.
            if (obj == null) {
                obj = ((CameraCharacteristics) characteristicsWrapper.characteristics).get(key);
                if (obj != null) {
                    cache.put(key, obj);
                }
            }
            return obj;
        }
    }

    public final int getTorchDefaultLevel() {
        // The torch-strength keys exist only from API 35. Without a flash, on an older device, or
        // with the key missing, num is null and level 1 is returned.
        Integer num = hasFlash() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ? (Integer) getCharacteristic(CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL)
                : null;
        if (num == null) {
            return 1;
        }
        return num;
    }

    public final Releasable getStreamConfigMap() {
        if (streamConfigWrapper == null) {
            StreamConfigurationMap streamConfigurationMap;
            try {
                streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException | AssertionError e) {
                ThrowUtils.throwIllegalArgumentMessage(e.getMessage());
                return null;
            }
            if (streamConfigurationMap == null) {
                ThrowUtils.throwIllegalArgumentMessage("StreamConfigurationMap is null!");
                return null;
            }
            // The wrapper pairs the map with this camera's id and is reused on every later call.
            CameraId cameraId = new CameraId(this.cameraId);
            streamConfigWrapper = new Releasable(
                    streamConfigurationMap,
                    cameraId
            );
        }
        return streamConfigWrapper;
    }

    public final boolean hasFlash() {
        Boolean bool = (Boolean) getCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing FLASH_INFO_AVAILABLE entry counts as no flash.
        return bool != null && bool;
    }

    public final boolean hasTorchStrengthControl() {
        // Strength control needs a maximum level above 1. For example, a max of 5 gives true,
        // while a max of 1 or a missing key (treated as 1) gives false.
        if (hasFlash() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Integer num = hasFlash()
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                    ? (Integer) getCharacteristic(CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL)
                    : null;
            if (num == null) {
                num = 1;
            }
            if (num > 1) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSettingsOverrides() {
        int[] iArr;
        // Below API 34, or when the key is absent, the answer is false. This read goes to the raw
        // characteristics and skips the cache.
        if (Build.VERSION.SDK_INT < 34
                || (iArr = (int[]) ((CameraCharacteristics) this.characteristicsWrapper.characteristics).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)) == null) {
            return false;
        }
        for (int mode : iArr) {
            // True as soon as the value 1 appears among the advertised override modes. An empty
            // array gives false.
            if (mode == 1) {
                return true;
            }
        }
        return false;
    }
}
