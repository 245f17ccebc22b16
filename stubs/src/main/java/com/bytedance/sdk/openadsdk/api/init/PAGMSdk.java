// Stand-in for the Pangle SDK (not served by any registry): start of the SDK; a blank app id fails, any other succeeds.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import stubs.ads.PlaceholderAdScreen;

public final class PAGMSdk {
    private static volatile boolean initSuccess;
    private static volatile Context appContext;
    private static volatile String appId;

    /** The application context given to init, which the banner and native views are made with. */
    public static Context getAppContext() {
        return appContext;
    }

    /** The app id given to init. */
    public static String getAppId() {
        return appId;
    }

    private PAGMSdk() {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, PAGMConfig config, PAGMInitCallback callback) {
        appContext = context.getApplicationContext();
        String appId = config == null ? null : config.getAppId();
        PAGMSdk.appId = appId;
        PlaceholderAdScreen.post(() -> {
            if (appId == null || appId.trim().isEmpty()) {
                if (callback != null) callback.fail(new PAGErrorModel(4000, "app id is empty"));
            } else {
                initSuccess = true;
                if (callback != null) callback.success(new PAGMInitSuccessModel());
            }
        });
    }

    public interface PAGMInitCallback {
        void success(PAGMInitSuccessModel model);

        void fail(PAGErrorModel model);
    }
}
