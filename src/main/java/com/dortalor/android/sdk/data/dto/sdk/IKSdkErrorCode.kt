package com.dortalor.android.sdk.data.dto.sdk

import androidx.annotation.Keep

/**
 * Error codes of the SDK's own ad failures; IKAdError takes its code and message from these.
 * Network errors use codes 1 (Google), 2 (MAX) and 4 (Pangle), so the SDK codes start above them.
 */
@Keep
enum class IKSdkErrorCode(val code: Int, val message: String) {
    AD_NETWORK_NULL(1001, "Ad network is null"),
    CONTEXT_NOT_VALID(1002, "Context is not valid"),
    DISABLE_SHOW(1003, "Show is disabled"),
    LOADING_AD_TIMEOUT(1004, "Loading ad timed out"),
    LOAD_ADS_ERROR(1005, "Load ads error"),
    NETWORK_AD_NOT_VALID_TO_LOAD(1006, "Ad network is not valid to load"),
    NOT_VALID_ADS_TO_SHOW(1007, "No valid ad to show"),
    NO_AD_FROM_SERVER(1008, "No ad from server"),
    NO_DATA_TO_LOAD_AD(1009, "No data to load ad"),
    NO_SCREEN_ID_AD(1010, "No ad for this screen id"),
    OTHER_ADS_SHOWING(1011, "Another ad is showing"),
    READY_CURRENT_AD(1012, "An ad is already ready"),
    RUNNING_EXCEPTION(1013, "Running exception"),
    SHOWING_FAIL(1014, "Showing failed"),
    SHOW_ADS_FAST(1015, "Ads shown too fast"),
    UNIT_AD_NOT_VALID(1016, "Ad unit is not valid"),
    USER_PREMIUM(1017, "User is premium"),
    VIEW_GROUP_NOT_VISIBLE(1018, "View group is not visible"),
    VIEW_GROUP_NULL(1019, "View group is null"),
}
