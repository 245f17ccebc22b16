// Stand-in for the Pangle SDK (not served by any registry): an ad error with code and message.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "PAGErrorModel{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
