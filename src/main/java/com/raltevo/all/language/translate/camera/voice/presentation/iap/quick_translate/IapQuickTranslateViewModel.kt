/*
 * A Hilt view model that backs a subscription purchase screen. It keeps a state flow of plan
 * prices, first seeded with two default plans, then replaced by plans picked through a remote
 * trial flag, with each plan's store price fetched and merged in by product id. The chosen plan id
 * lives in selectPack, which updateSelectOption sets and which startPayment and both tracking
 * methods read, so a plan should be selected before paying or tracking. Payment results become
 * success, cancel or error events on the shared event channel, while failures are only logged.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import unnamed.BillingCanceled
import unnamed.BillingSuccess
import unnamed.IapUiState
import unnamed.LoggerHolder
import unnamed.PurchaseCancelEvent
import unnamed.PurchaseErrorEvent
import unnamed.PurchaseSuccessEvent
import unnamed.PurchaseUseCase
import unnamed.RemoteConfigController
import unnamed.SubscribeUseCase
import unnamed.TrackingEvents

@HiltViewModel
class IapQuickTranslateViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val eventChannel: EventChannel,
    private val remoteConfigController: RemoteConfigController,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(){
    /**
     * Starts with an empty first field and two default plans, so getCurrentIap has entries to
     * match before loadConfigPackage runs.
     */
    private val _uiIapState = MutableStateFlow(
        IapUiState(
            "",
            listOf(
                PriceModel.defaultOf("sub_weekly_no_trial"),
                PriceModel.defaultYearly()
            )
        )
    )
    val uiIapState = _uiIapState.asStateFlow()

    /**
     * Both arguments are read once, at construction, and each is null when its key is absent.
     */
    val flagTranslate = savedStateHandle.get<Boolean>("DATA_SCREEN")
    val actionScreen = savedStateHandle.get<String>("ACTION_SCREEN")

    /**
     * Stays empty until updateSelectOption is called. While it is empty, getCurrentIap matches no
     * plan unless a plan has an empty id, and startPayment passes the empty id to the subscribe
     * use case.
     */
    private var selectPack: String = ""

    fun getCurrentIap(
        productId: String = selectPack,
    ): PriceModel?{
        // Returns the first plan whose id matches, or null. This happens, for example, when the
        // selection still holds sub_weekly_no_trial after the trial flag switched the list to
        // sub_weekly_trial.
        return uiIapState.value.prices.find { it.productId == productId }
    }

    private fun getPriceSubscription(
        productId: String,
    ){
        // Each call launches its own coroutine, so fetches run concurrently and finish in any
        // order. The atomic update changes only the matching entry, so concurrent results do not
        // overwrite one another.
        viewModelScope.launch {
            getPriceSubscribeUseCase(productId).onSuccess { price ->
                _uiIapState.update {
                    it.copy(
                        prices = it.prices.map { model ->
                            if (model.productId == price.productId) {
                                model.copy(
                                    price = price.price,
                                    currency = price.currency
                                )
                            }else{
                                model
                            }
                        }
                    )
                }
            }.onFailure {
                // On failure the entry keeps its hardcoded display price, such as $9.99.
                LoggerHolder.log("get Price Subscription error: ${it.message}")
            }
        }
    }

    fun loadConfigPackage(context: Context) {
        // When the flag is true, the weekly plan is sub_weekly_trial with a three-day free trial
        // line. When it is false, the plan is sub_weekly_no_trial with an auto-renew line.
        val isTrialEnable = remoteConfigController.isTrialWeeklyEnabled()

        val listPrice = listOf(
            PriceModel.create(
                productId = if (isTrialEnable) "sub_weekly_trial" else "sub_weekly_no_trial",
                price = "$9.99",
                planName = context.getString(R.string.weekly),
                description = if (isTrialEnable) context.getString(R.string.n_day_free_trial, "3")
                else context.getString(R.string.auto_renew)
            ),
            PriceModel.create(
                productId = "sub_yearly_no_trial",
                price = "$15.99",
                planName = context.getString(R.string.yearly),
                description = context.getString(R.string.auto_renew_annually)
            )
        )

        // Replaces the whole list, discarding the default plans and any prices fetched for them
        // earlier.
        _uiIapState.update {
            it.copy(
                prices = listPrice
            )
        }

        // Reads the list just set, so one fetch starts per configured plan, two here.
        _uiIapState.value.prices.forEach {
            getPriceSubscription(
               it.productId
            )
        }
    }

    fun startPayment(
        activity: Activity
    ){

        // Reads selectPack at call time. Each call collects a new flow in viewModelScope, so
        // repeated taps run parallel collections.
        subscribeUseCase(activity, selectPack).onEach { result ->
            result.onSuccess {
                when(it){
                    is BillingSuccess -> eventChannel.send(PurchaseSuccessEvent)
                    is BillingCanceled -> eventChannel.send(PurchaseCancelEvent)
                    else -> eventChannel.send(PurchaseErrorEvent(-1))
                }
            }.onFailure {
                // A failed Result is only logged and sends no event, so the screen is never told.
                // Exceptions thrown by the flow itself are handled the same way in catch.
                LoggerHolder.log("subscription error: ${it.message}")
            }
        }.catch {
            LoggerHolder.log("subscription error: ${it.message}")
        }.launchIn(viewModelScope)


    }

    fun trackingClickIap() {
        val selectedPackage = this.selectPack
        // Price and currency fall back to empty strings when no plan matches the selection.
        val price = getCurrentIap(selectedPackage)?.price.orEmpty()
        val currency = getCurrentIap(selectPack)?.currency.orEmpty()
        val bundle = Bundle().apply {
            putString("action_name", "select_product")
            putString("premium_screen_name", "iap_translate_file")
            putString("product_id", selectedPackage)
            putString("product_type", "subscription")
            putString("price", price)
            putString("currency", currency)
        }
        AnalyticsLogger.logBundle("sdk_premium_track", bundle)
    }

    fun trackingPurchase(success: Boolean, message: String? = null, errorCode: Int? = null) {
        val selectedPackage = this.selectPack
        val price = getCurrentIap()?.price.orEmpty()
        val currency = getCurrentIap()?.currency.orEmpty()
        // With errorCode 201 and message "x", the event reports a cancel with a null message. A
        // null code or any other code keeps the message and leaves isCancel false.
        val isCancel = errorCode == 201
        var messageError: String? = message
        // A user cancellation (code 201) is not reported as an error message
        if (errorCode == 201) messageError = null
        TrackingEvents.trackPremiumFinish(
            "iap_translate_file",
            selectedPackage,
            price,
            currency,
            success,
            messageError,
            isCancel,
        )
    }

    fun updateSelectOption(pack: String) {
        // The id is not checked against the plan list, so an unknown id makes getCurrentIap return
        // null.
        this.selectPack = pack
    }
}
