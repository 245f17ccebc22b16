package unnamed;

import java.util.UUID;

/** The device id the server requests carry: made once (a random UUID) and kept for the process. */
public final class AppInfo {
    public static volatile String deviceId;

    private AppInfo() {
    }

    public static synchronized String generateDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }
}
