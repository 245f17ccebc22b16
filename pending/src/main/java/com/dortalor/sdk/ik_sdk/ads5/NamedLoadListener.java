/*
 * Decorates an ad load listener for one named placement: each outcome goes to the wrapped
 * listener, is logged through the shared AdManager singleton, and ends that singleton's loading
 * state, so the flag is lowered only after the delegate and the log have run.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.LoadFailLogText;
import unnamed.LoadedLogText;

/**
 * Forwards to the delegate, then logs under name and clears AdManager's loading flag.
 */
public final class NamedLoadListener implements AdLoadListener {
    public final AdLoadListener delegate;
    public final String name;

    public NamedLoadListener(AdLoadListener listener, String str) {
        this.delegate = listener;
        this.name = str;
    }

    /**
     * Builds the failure text as the name, then the error; for name "home" it gives "home,
     * onAdLoadFail " followed by the error's string form.
     */
    public static String loadFailMessage(String str, IKAdError iKAdError) {
        return str + ", onAdLoadFail " + iKAdError;
    }

    public static String loadedMessage(String str) {
        return ("" + str + ", onAdLoaded");
    }

    @Override
    public final void onAdLoadFail(final IKAdError e) {
        // A null error throws NullPointerException here, before the delegate hears of it.
        e.getClass();
        // The delegate runs first. If it throws, the log and setLoading(false) are never reached.
        this.delegate.onAdLoadFail(e);
        AdManager instance = AdManager.instance;
        String placement = this.name;
        LoadFailLogText message = new LoadFailLogText(placement, e, 14);
        instance.getClass();
        AdManager.logDebug("loadAdLabel", message);
        instance.setLoading(false);
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
        AdManager instance = AdManager.instance;
        String placement = this.name;
        LoadedLogText message = new LoadedLogText(placement, 3);
        instance.getClass();
        AdManager.logDebug("loadAdLabel", message);
        instance.setLoading(false);
    }
}
