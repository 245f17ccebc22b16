// Stand-in for the Pangle mediation SDK (not served by any registry): the error of a failed show.
package com.bytedance.sdk.openadsdk.mediation.adapter;

public class PAGMErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGMErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
