package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger

/**
 * The app's analytics events, sent through the SDK's event logger. Split out of the R8-merged
 * TrackingEvents class (whose library and SDK pieces stay in TrackingEventsLibrary); the API
 * events are here, the other track functions come over from that file as their callers need them.
 */
object TrackingEvents {

    /** A request to the translate server: its endpoint, and the caller's [dic] as internet_status. */
    @JvmStatic
    fun trackTranslateApiRequest(nameRequest: String, dic: String) {
        trackApiEvent(
            "request",
            bundleOf("api_name" to "translate_ai", "endpoint" to nameRequest, "method" to "POST", "internet_status" to dic)
        )
    }

    /** A reply of the translate server: status code, whether it succeeded, and how long it took. */
    @JvmStatic
    fun trackApiResponse(endpoint: String, statusCode: String, successStatus: String, timeReached: String) {
        trackApiEvent(
            "response",
            bundleOf(
                "api_name" to "translate_ai",
                "endpoint" to endpoint,
                "method" to "POST",
                "response_code" to statusCode,
                "response_null" to successStatus,
                "response_duration" to timeReached
            )
        )
    }

    /** Changes the bundle in place and always sends it as "api_track", with [action] as action_name. */
    @JvmStatic
    fun trackApiEvent(action: String, bundle: Bundle) {
        bundle.putString("action_type", "action")
        bundle.putString("action_name", action)
        AnalyticsLogger.logBundle("api_track", bundle)
    }

    @JvmStatic
    fun trackDialog(name: String) {
        AnalyticsLogger.logBundle("screen_active", bundleOf("action_type" to "dialog", "action_name" to name.trim()))
    }

    @JvmStatic
    fun trackFavorite(i: Int, name: String) {
        AnalyticsLogger.logBundle(
            "ft_favorite",
            bundleOf("action_type" to "action", "action_name" to name, "feature_target" to if (i and 2 != 0) "no" else "yes", "status" to "")
        )
    }

    @JvmStatic
    fun trackHistory(i: Int, name: String, favorite: Boolean?) {
        val bundle = bundleOf("action_type" to "action", "action_name" to name, "feature_target" to if (i and 2 != 0) "no" else "yes", "status" to "")
        if (i and 8 == 0 && favorite != null) bundle.putString("favorite", if (favorite) "yes" else "no")
        AnalyticsLogger.logBundle("ft_history", bundle)
    }

    /**
     * The feature poll (onboarding): [action] "start" sends its start from onboard, any other value
     * the start_click action carrying [name] as name_feature.
     */
    @JvmStatic
    fun trackPoll(name: String, action: String) {
        val bundle = if (action == "start") {
            bundleOf("action_type" to "start", "from" to "onboard")
        } else {
            bundleOf("action_type" to "action", "action_name" to "start_click", "feature_target" to "yes", "status" to "", "name_feature" to name)
        }
        AnalyticsLogger.logBundle("ft_poll", bundle)
    }

    @JvmStatic
    fun logEvent(name: String, action: String, bundle: Bundle? = null, featureTarget: String = "no", status: String = "") {
        val data = bundle ?: Bundle()
        data.putString("action_type", "action")
        data.putString("action_name", action)
        data.putString("feature_target", featureTarget)
        data.putString("status", status)
        AnalyticsLogger.logBundle(name, data)
    }

    /**
     * The translator's result options as "option_translator": bit 1 of [i] sends copy "no", bit 2
     * share "no"; favorite and examples_synonyms are always "no".
     */
    @JvmStatic
    fun trackTranslateTextOption(i: Int) {
        logEvent(
            "ft_translate_text",
            "option_translator",
            bundleOf(
                "copy" to if (i and 1 != 0) "no" else "yes",
                "share" to if (i and 2 != 0) "no" else "yes",
                "favorite" to "no",
                "examples_synonyms" to "no"
            )
        )
    }

    /** A settings action as "ft_setting". Bit 4 of [mask] blanks [status], bit 8 drops [tone]; the AI tone is sent when given. */
    @JvmStatic
    fun trackSetting(mask: Int, name: String, status: String, tone: String?) {
        val bundle = bundleOf("action_type" to "action", "action_name" to name, "feature_target" to "no", "status" to if ((mask and 4) != 0) "" else status)
        if ((mask and 8) == 0 && tone != null) bundle.putString("name_AI_tone", tone)
        AnalyticsLogger.logBundleEvent("ft_setting", bundle)
    }

    /** A screen shown, as "screen_active" with the network state. */
    @JvmStatic
    fun trackScreenEvent(name: String, online: Boolean) {
        AnalyticsLogger.logBundleEvent(
            "screen_active",
            bundleOf("action_type" to "screen", "action_name" to name.trim(), "internet_status" to if (online) "on" else "off")
        )
    }

    /** A document-translation action as "ft_translate_file". */
    @JvmStatic
    fun trackTranslateFileAction(action: String) {
        AnalyticsLogger.logBundleEvent(
            "ft_translate_file",
            bundleOf("action_type" to "action", "action_name" to action, "feature_target" to "yes", "status" to "")
        )
    }

    /** A notification shown, as "ft_noti" with its text and where it came from. */
    @JvmStatic
    fun trackNotification(content: String, type: String) {
        AnalyticsLogger.logBundleEvent(
            "ft_noti",
            bundleOf("action_type" to "action", "action_name" to "noti_content", "feature_target" to "no", "status" to "",
                "time" to System.currentTimeMillis(), "content_noti" to content, "type" to type)
        )
    }

    /** A quick-translate action as "ft_quick_translate"; the result is "success"/"fail", or blank when not given. */
    @JvmStatic
    fun trackQuickTranslate(name: String, isOn: Boolean? = null, featureTarget: String = "no") =
        logEvent("ft_quick_translate", name, featureTarget = featureTarget, status = when (isOn) { null -> ""; true -> "success"; false -> "fail" })

    /** A purchase started from [screenName]: an event named by the product, then a "purchase" event. */
    @JvmStatic
    fun trackPurchase(productId: String, screenName: String) {
        try {
            AnalyticsLogger.logBundle(productId, Bundle())
            AnalyticsLogger.logBundle("purchase", bundleOf("product_id" to productId, "purchase_result" to screenName, "reason" to "not_get_data"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A purchase that did not finish: "purchase_<result>", then a "purchase" event with the reason. */
    @JvmStatic
    fun trackPurchaseFailure(purchaseResult: String, reason: String) {
        try {
            AnalyticsLogger.logBundle("purchase_$purchaseResult", Bundle())
            AnalyticsLogger.logBundle("purchase", bundleOf("product_id" to "not_get_data", "purchase_result" to purchaseResult, "reason" to reason))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** An event whose parameters [params] fills in. */
    @JvmStatic
    fun trackEvent(name: String, params: Bundle.() -> Unit) {
        AnalyticsLogger.logBundle(name, Bundle().apply(params))
    }

    /**
     * A tap on the captured photo's translate or copy button (CaptureImageFragment):
     * "ft_translate_ocr" with its status, whether the text was copied and whether the original photo
     * was showing.
     */
    @JvmStatic
    fun trackEvent(status: String, copy: String, showOrigin: String) =
        logEvent("ft_translate_ocr", "result_click", bundleOf("copy" to copy, "show_origin" to showOrigin), featureTarget = "yes", status = status)

    /** The end of a paywall's purchase as "sdk_premium_track"; a cancel wins over success. */
    @JvmStatic
    fun trackPremiumFinish(
        screenName: String, productId: String, price: String, currency: String,
        success: Boolean, errorDetail: String?, isUserCancelled: Boolean,
    ) {
        val bundle = bundleOf(
            "action_name" to "finish_purchase", "premium_screen_name" to screenName, "product_id" to productId,
            "product_type" to "subscription", "price" to price, "currency" to currency,
            "purchase_success" to if (isUserCancelled) "cancel" else if (success) "success" else "fail",
        )
        if (errorDetail != null) bundle.putString("error_detail", errorDetail)
        AnalyticsLogger.logBundle("sdk_premium_track", bundle)
    }

    /** The end of a document translation, as "ft_translate_file" with "success" or "fail" (no status for null). */
    @JvmStatic
    fun trackFileTranslateResult(success: Boolean?) {
        AnalyticsLogger.logBundle(
            "ft_translate_file",
            bundleOf("action_type" to "action", "action_name" to "file_translate", "feature_target" to "yes", "status" to success?.let { if (it) "success" else "fail" })
        )
    }

    /** A document picked for translation, with its type, as "ft_translate_file". */
    @JvmStatic
    fun trackSelectFile(type: String) {
        AnalyticsLogger.logBundle("ft_translate_file", bundleOf("action_type" to "action", "action_name" to "select_file", "feature_target" to "yes", "type_file" to type))
    }

    /** The document translator opened, from another app ([external]) or from home. */
    @JvmStatic
    fun trackFileTranslateStart(external: Boolean) {
        AnalyticsLogger.logBundle("ft_translate_file", bundleOf("action_type" to "start", "from" to if (external) "external" else "home"))
    }

    /** A drag of the bubble's region crop frame, as "float_crop_click" with whether its size changed. */
    @JvmStatic
    fun trackFloatCrop(changeSize: String) =
        logEvent("ft_quick_translate", "float_crop_click", bundleOf("change_size" to changeSize), status = "success")
    /** A feature opened from [from], as the feature's event [name] with action_type "start". */
    @JvmStatic
    fun trackTranslateStart(name: String, from: String) {
        AnalyticsLogger.logEvent(name, "action_type" to "start", "from" to from)
    }

    /** A permission asked for, as "permission" with its name and whether it was granted; a blank name sends nothing. */
    @JvmStatic
    fun trackPermissionMeasure(type: String, success: Boolean) {
        if (type.isEmpty()) return
        AnalyticsLogger.logBundle("permission", bundleOf("action_name" to type.trim(), "measure_status" to if (success) "success" else "fail"))
    }
}
