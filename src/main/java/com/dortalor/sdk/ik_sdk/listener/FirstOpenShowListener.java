package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Show listener of the open / first-open flow. onAdsShowed carries the show priority and the
 * kind of event (implementers and callers also named it onAdsError / onAdsEvent).
 */
public interface FirstOpenShowListener {
    void onAdsShowed(int code, String message);

    void onAdsDismiss();

    void onAdsShowFail(IKAdError error);
}
