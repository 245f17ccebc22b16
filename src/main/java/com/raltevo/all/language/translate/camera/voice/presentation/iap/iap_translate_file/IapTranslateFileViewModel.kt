/*
 * Backs a subscription paywall for file translation: it holds the list of price plans in a state
 * flow, fills it with a weekly and a yearly plan chosen by remote config, then patches in store
 * prices fetched per product. The UI records the chosen product with updateSelectOption, and
 * startPayment and both tracking methods read that same selection, so it should be set before they
 * are called. Payment outcomes become events on the event channel, while errors are only logged.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file

import android.app.Activity
import android.content.Context
import android.os.Bundle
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
import unnamed.PaymentFailedEvent
import unnamed.PurchasedEvent
import unnamed.Purchased
import unnamed.Subscribed
import unnamed.SubscribedEvent
import unnamed.IapUiState
import unnamed.PurchaseUseCase
import unnamed.RemoteConfigController
import unnamed.SubscribeUseCase
import androidx.lifecycle.SavedStateHandle
import unnamed.LoggerHolder
import unnamed.TrackingEvents
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger

@HiltViewModel
class IapTranslateFileViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val eventChannel: EventChannel,
    private val remoteConfigController: RemoteConfigController,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Seeds the state with two placeholder entries and an empty title, so getCurrentIap has
     * something to search before loadConfigPackage runs.
     */
    private val _uiIapState = MutableStateFlow(
        IapUiState(
            title = "",
            prices = listOf(
                PriceModel.of("sub_weekly_no_trial"),
                PriceModel.defaultModel()
            )
        )
    )
    val uiIapState = _uiIapState.asStateFlow()

    /**
     * Read once at construction from saved state and stays null if the key was never set.
     */
    private val flagTranslateWhenBackIap = savedStateHandle.get<Boolean>("DATA_SCREEN")

    fun getFlagTranslate() = flagTranslateWhenBackIap
    val actionScreen = savedStateHandle.get<String>("ACTION_SCREEN")

    /**
     * Stays empty until updateSelectOption runs, and startPayment passes it on unchanged even
     * then.
     */
    private var selectPack: String = ""

    /**
     * The default is read at call time, so it follows the latest selection; it returns the first
     * entry with a matching id, or null.
     */
    fun getCurrentIap(productId: String = selectPack): PriceModel? {
        return uiIapState.value.prices.find { it.productId == productId }
    }

    /**
     * Each call runs in its own coroutine, so results can land in any order. Each one is applied
     * through an atomic update that replaces only price and currency on the entry with the same
     * id. If that id is no longer in the list, nothing changes.
     */
    private fun getPriceSubscription(productId: String) {
        viewModelScope.launch {
            getPriceSubscribeUseCase(productId).onSuccess { priceModel ->
                _uiIapState.update { state ->
                    state.copy(
                        prices = state.prices.map { pack ->
                            if (pack.productId == priceModel.productId) {
                                pack.copy(price = priceModel.price, currency = priceModel.currency)
                            } else pack
                        }
                    )
                }
            }.onFailure { e ->
                LoggerHolder.logger.log(
                    "get Price Subscription error: ${e.message}"
                )
            }
        }
    }

    fun loadConfigPackage(context: Context) {
        // With the flag on, the weekly plan uses id "sub_weekly_trial" and a free-trial
        // description filled with "3". With it off, it uses "sub_weekly_no_trial" and the
        // auto-renew text.
        val flagTrialWeekly = remoteConfigController.isTrialWeeklyEnabled()
        _uiIapState.update {
            it.copy(
                prices = listOf(
                    PriceModel.create(
                        productId = if (flagTrialWeekly) "sub_weekly_trial" else "sub_weekly_no_trial",
                        price = "\$9.99",
                        planName = context.getString(R.string.weekly),
                        description = if (flagTrialWeekly) context.getString(
                            R.string.n_day_free_trial,
                            "3"
                        ) else context.getString(R.string.auto_renew)
                    ),
                    PriceModel.create(
                        productId = "sub_yearly_no_trial",
                        price = "\$15.99",
                        planName = context.getString(R.string.yearly),
                        description = context.getString(R.string.auto_renew_annually)
                    )
                )
            )
        }

        // Runs after the update above, so it fetches prices for the two ids just set rather than
        // the placeholders.
        uiIapState.value.prices
            .forEach {
                getPriceSubscription(it.productId)
            }
    }

    /**
     * Each emission is a Result. A success of an unrecognised type is sent as PaymentFailedEvent
     * with code -1, while a failed Result is only logged and sends no event. The catch handles
     * exceptions thrown upstream, and collection ends when viewModelScope is cancelled.
     */
    fun startPayment(activity: Activity) {
        subscribeUseCase(activity, selectPack)
            .onEach {
                it.fold(
                    onSuccess = { paymentResult ->
                        when (paymentResult) {
                            is Subscribed -> {
                                eventChannel.send(SubscribedEvent)
                            }

                            is Purchased -> {
                                eventChannel.send(PurchasedEvent)
                            }

                            else -> {
                                eventChannel.send(PaymentFailedEvent(errorCode = -1))
                            }
                        }
                    },
                    onFailure = { exception ->
                        LoggerHolder.logger.log(
                            "subscription error: ${exception.message}"
                        )
                    }
                )
            }
            .catch { error ->
                LoggerHolder.logger.log(
                    "subscription error: ${error.message}"
                )
            }
            .launchIn(viewModelScope)
    }

    fun trackingClickIap() {
        val productId = selectPack
        // Falls back to empty strings when no plan matches the selection, for example before any
        // selection is made.
        val price = getCurrentIap(selectPack)?.price ?: ""
        val currency = getCurrentIap(selectPack)?.currency ?: ""
        val bundle = Bundle().apply {
            putString("action_name", "select_product")
            putString("premium_screen_name", "iap_translate_file")
            putString("product_id", productId)
            putString("product_type", "subscription")
            putString("price", price)
            putString("currency", currency)
        }
        AnalyticsLogger.logBundle("sdk_premium_track", bundle)
    }

    fun trackingPurchase(
        success: Boolean,
        message: String? = null,
        errorCode: Int? = null
    ) {

        // An errorCode of 201 drops the message and sets the last argument to true; any other
        // code, including null, keeps the message and sends false.
        TrackingEvents.trackPremiumFinish(
            "iap_translate_file",
            selectPack,
            getCurrentIap()?.price ?: "",
            getCurrentIap()?.currency ?: "",
            success,
            if (errorCode == 201) null else message,
            errorCode == 201
        )
    }

    /**
     * Stores the id as given with no check against the loaded plans; a later mismatch only shows
     * up as null lookups.
     */
    fun updateSelectOption(pack: String) {
        this.selectPack = pack
    }

}
