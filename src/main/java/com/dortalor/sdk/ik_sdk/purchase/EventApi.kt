/*
 * Retrofit interface that POSTs a PurchaseData body to the android-event endpoint and returns the
 * raw Response.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.data.remote.PurchaseData
import retrofit2.http.Body
import retrofit2.Response
import retrofit2.http.POST

interface EventApi {
    @POST("api/v1/android-event")
    suspend fun sendEvent(@Body data: PurchaseData): Response<Any>
}
