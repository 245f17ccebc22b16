/*
 * Builds a PurchaseData record for one purchase and posts it through the shared EventApi, only
 * logging the outcome. send gathers the package name, the trimmed SDK token, the advertising id
 * and the user id, then combines them with the sku, orderId and purchaseToken given to the
 * constructor. Network exceptions, HTTP error codes and successes each produce a different log
 * line and none is rethrown, so the caller cannot tell whether the event arrived.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.content.Context
import com.dortalor.android.sdk.billing.data.remote.PurchaseData
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PurchaseDataSender(
    private val context: Context,
    private val sku: String,
    private val orderId: String,
    private val purchaseToken: String
) {

    suspend fun send() {
        val packageName = context.packageName
        val appKey = SdkConfig.token.trim()
        // The advertising id lookup runs on the IO dispatcher before the request, and AdIdLoader
        // yields an empty string when the id cannot be read.
        val advertisingId = withContext(Dispatchers.IO) {
            AdIdLoader(context).load()
        }
        val userId = IKUtils.getUserId()

        val purchaseData = PurchaseData(
            packageName,
            appKey,
            advertisingId,
            sku,
            "",
            userId,
            orderId,
            purchaseToken,
            ""
        )

        runCatching {
            ApiProvider.apiServiceHolder.value.sendEvent(purchaseData)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                SdkLog.logSdk("PurchaseDataLog") { sendSuccessMessage(purchaseData, response) }
            } else {
                SdkLog.logSdk("PurchaseDataLog") { sendErrorMessage(purchaseData, response) }
            }
        }.onFailure { throwable ->
            SdkLog.logSdk("PurchaseDataLog") { sendFailedMessage(purchaseData, throwable) }
        }
    }
    companion object {
        internal fun sendErrorMessage(purchaseData: PurchaseData, response: Response<*>) =
            "sentData purchaseData = $purchaseData error ${response.code()} ${response.errorBody()}"

        internal fun sendFailedMessage(purchaseData: PurchaseData, throwable: Throwable) =
            "sentData purchaseData = $purchaseData error ${throwable.message}"

        internal fun sendSuccessMessage(purchaseData: PurchaseData, response: Response<*>) =
            "sentData purchaseData = $purchaseData success ${response.body()}"
    }
}
