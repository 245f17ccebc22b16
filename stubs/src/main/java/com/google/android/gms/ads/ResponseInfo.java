// Stand-in for the Google Mobile Ads SDK (not served by any registry): what served an ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public class ResponseInfo {
    private final String mediationAdapterClassName;
    private final String responseId;
    private final Bundle responseExtras = new Bundle();

    public ResponseInfo(String mediationAdapterClassName, String responseId) {
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.responseId = responseId;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    public String getResponseId() {
        return responseId;
    }

    public Bundle getResponseExtras() {
        return responseExtras;
    }
}
