/*
 * Runs an in-app purchase screen. It keeps a list of price options in a StateFlow, fills in each
 * option's live price and currency from the billing use cases, tracks which option is selected,
 * and starts a subscription or a one-time purchase for that option. Payment outcomes become events
 * on EventChannel, which the screen reads through eventFlow. Callers first set the list with
 * initIapDefault or loadDataIap3, and each of these refetches prices after replacing it. An option
 * must be marked with updateSelectOption before startPayment, or startPayment only emits a failed
 * event.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.IapUiState
import unnamed.LoggerHolder
import unnamed.PaymentCancelEvent
import unnamed.PaymentCancelled
import unnamed.PaymentFailedEvent
import unnamed.PaymentSuccess
import unnamed.PaymentSuccessEvent
import unnamed.PremiumExpired
import unnamed.PurchaseError
import unnamed.PurchaseUseCase
import unnamed.RemoteConfigController
import unnamed.SubscribeUseCase
import unnamed.TrackingEvents

/**
 * Hilt supplies all collaborators. The option list in _uiIapState is the only mutable state, and
 * every method reads or rewrites it.
 */
@HiltViewModel
class IapViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val eventChannel: EventChannel,
    private val remoteConfigController: RemoteConfigController,
    private val sharePreferenceProvider: SharePreferenceProvider
) : BaseViewModel() {

    /**
     * Until initIapDefault or loadDataIap3 replaces it, the list is the weekly no-trial option
     * followed by PriceModel.fallback(), with an empty title.
     */
    private val _uiIapState = kotlinx.coroutines.flow.MutableStateFlow(
        IapUiState(
            title = "",
        listOf(
            PriceModel.byId("sub_weekly_no_trial"),
            PriceModel.fallback()
        ))
    )
    val uiIapState: StateFlow<IapUiState> = _uiIapState.asStateFlow()

    // Reads the stored flag with the getter that matches its type; other types are parsed from JSON
    val isSkipSelectFeature : Boolean? = run {
        val preferences = sharePreferenceProvider.sharedPreferences
        // The type is fixed to Boolean, so only the getBoolean branch runs: a missing key yields
        // false. The value is read once, when the ViewModel is built.
        val type: KClass<*> = Boolean::class
        when (type) {
            Float::class -> preferences.getFloat("PREF_SKIP_SELECT_FEATURE", 0f) as Boolean
            Int::class -> preferences.getInt("PREF_SKIP_SELECT_FEATURE", 0) as Boolean
            Long::class -> preferences.getLong("PREF_SKIP_SELECT_FEATURE", 0L) as Boolean
            String::class -> preferences.getString("PREF_SKIP_SELECT_FEATURE", "") as Boolean
            Boolean::class -> preferences.getBoolean("PREF_SKIP_SELECT_FEATURE", false)
            else -> {
                val json = preferences.getString("PREF_SKIP_SELECT_FEATURE", "")
                if (!json.isNullOrEmpty()) {
                    sharePreferenceProvider.moshi.adapter(Boolean::class.java).fromJson(json)
                } else {
                    null
                }
            }
        }
    }
    /**
     * Each access returns eventChannel.events again rather than a cached reference.
     */
    val eventFlow get() = eventChannel.events

    fun getIdNavigateHomeFromIapNew(): Int{
        return R.id.action_iap3Fragment_to_newHome7Fragment
    }

    /**
     * Runs asynchronously. On success it copies price and currency into every entry whose
     * productId equals the returned model's productId. On failure it only logs, so the entry keeps
     * the price it already had.
     */
    private fun getPricePurchase(productId: String) {
        LoggerHolder.logger.log("start get Price purchase")
        viewModelScope.launch {
            getPricePurchaseUseCase(productId).onSuccess { model ->
                _uiIapState.update { currentState ->
                    currentState.copy(
                        prices = currentState.prices.map { item ->
                            if (item.productId == model.productId) {
                                item.copy(
                                    price = model.price,
                                    currency = model.currency
                                )
                            } else {
                                item
                            }
                        }
                    )
                }
            }.onFailure {
                LoggerHolder.logger.log("get Price purchase error: ${it.message}")
            }
        }
    }

    /**
     * Same flow as getPricePurchase, but it uses the subscription price use case.
     */
    private fun getPriceSubscription(productId: String) {
        LoggerHolder.logger.log("start get Price Subscription")
        viewModelScope.launch {
            getPriceSubscribeUseCase(productId).onSuccess { model ->
                _uiIapState.update { currentState ->
                    currentState.copy(
                        prices = currentState.prices.map { item ->
                            if (item.productId == model.productId) {
                                item.copy(
                                    price = model.price,
                                    currency = model.currency
                                )
                            } else {
                                item
                            }
                        }
                    )
                }
            }.onFailure {
                LoggerHolder.logger.log("get Price Subscription error: ${it.message}")
            }
        }
    }

    /**
     * Swaps in the weekly-trial list only when remote config enables it; otherwise the current
     * list stays. The swap builds fresh models, so any earlier selection is lost.
     */
    private fun loadConfigPackage(){
        if(remoteConfigController.isTrialWeeklyEnabled()) {
            _uiIapState.update { currentState ->
                currentState.copy(
                    title = "",
                    prices = listOf(
                        PriceModel.byId("sub_weekly_trial"),
                        PriceModel.fallback()
                    )
                )
            }
        }
    }

    /**
     * Starts one fetch per entry in the current snapshot. An entry with typePackage "sub" goes to
     * the subscription lookup and every other type goes to the one-time lookup. For example, two
     * entries start two parallel coroutines.
     */
    private fun loadDataPrice() {
        _uiIapState.value.prices.forEach {
            val productId = it.productId
            if(it.typePackage == "sub") {
                getPriceSubscription(productId)
            } else {
                getPricePurchase(productId)
            }
        }
    }

    /**
     * The list must be swapped before prices load, so the fetches target the ids actually shown;
     * in the other order, results could carry ids that are no longer in the list and match
     * nothing.
     */
    fun initIapDefault() {
        loadConfigPackage()
        loadDataPrice()
    }

    fun loadDataIap3(){
        // The yearly entry's "$1000" price and 1000000000.0 micros (1,000,000 micros per unit, so
        // 1000) are placeholder values shown until its fetch returns. It starts unselected.
        _uiIapState.update { currentState ->
            currentState.copy(
                title = "",
                prices = listOf(
                    PriceModel.byId("sub_weekly_trial_499"),
                    PriceModel(
                        productId = "sub_yearly_3999_no_trial",
                        price = "$1000",
                        type = "Popular",
                        title = "Yearly Access",
                        isSelect = false,
                        currency = "USD",
                        priceAmountMicros = 1000000000.0
                    )
                )
            )
        }
        loadDataPrice()
    }

    /**
     * With no selected entry, it emits PaymentFailedEvent(-1) from a coroutine and returns before
     * any tracking or billing call.
     */
    fun startPayment(activity: Activity, screenName: String) {
        val data = _uiIapState.value.prices.find { it.isSelect } ?: run {
            viewModelScope.launch {
                eventChannel.send(PaymentFailedEvent(-1)) // Mã lỗi tùy chỉnh
            }
            return
        }
        TrackingEvents.trackPurchase(productId = data.productId, screenName = screenName)
        // Each call starts a new flow collection tied to viewModelScope, so collection stops when
        // the ViewModel is cleared. A Result failure inside the flow is only logged and emits no
        // event to the screen; catch handles exceptions thrown by the upstream flow.
        if(data.typePackage.equals("sub")) {
            subscribeUseCase(activity, data.productId).onEach { result ->
                result.onSuccess { payment ->
                    when (payment) {
                        is PaymentSuccess -> eventChannel.send(PaymentSuccessEvent)

                        is PaymentCancelled -> {
                            // Only the subscription path records a purchase failure on cancel; the
                            // one-time path below just emits the cancel event.
                            TrackingEvents.trackPurchaseFailure(data.productId, screenName)
                            eventChannel.send(PaymentCancelEvent)

                        }

                        is PremiumExpired -> {
                            val productId = data.productId
                            // Tracking is wrapped so that an exception while logging still lets
                            // the failed event be sent.
                            try {
                                TrackingEvents.trackEvent("premium_expired") {
                                    putString("screen_name", screenName)
                                    putString("product_id", productId)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // An expired premium is reported with the generic code -1. Any other
                            // unmatched outcome uses the PurchaseError code when present, and -1
                            // otherwise.
                            eventChannel.send(PaymentFailedEvent(-1))
                        }

                        else -> eventChannel.send(PaymentFailedEvent((payment as? PurchaseError)?.errorCode ?: -1))
                    }
                }.onFailure {
                    LoggerHolder.logger.log("subscription error: ${it.message}")
                }
            }
                .catch {
                    LoggerHolder.logger.log("subscription error: ${it.message}")
                }
                .launchIn(viewModelScope)
        } else {
            // One-time products go straight through the billing manager. PremiumExpired has no
            // case here, so it falls into the else branch.
            purchaseUseCase.billingManager.purchase(activity, data.productId).onEach { result ->
                result.onSuccess { payment ->
                    when (payment) {
                        is PaymentSuccess -> eventChannel.send(PaymentSuccessEvent)
                        is PaymentCancelled -> eventChannel.send(PaymentCancelEvent)
                        else -> eventChannel.send(PaymentFailedEvent((payment as? PurchaseError)?.errorCode ?: -1))
                    }
                }.onFailure {
                    LoggerHolder.logger.log("subscription error: ${it.message}")
                }
            }
                .catch {
                    LoggerHolder.logger.log("subscription error: ${it.message}")
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * An index outside the list makes getOrNull return null, and nothing is logged. product_type
     * is sent as "subscription" even for one-time items.
     */
    fun trackingClickIap(index: Int) {
        _uiIapState.value.prices.getOrNull(index)?.let {
            AnalyticsLogger.logBundle("sdk_premium_track", Bundle().apply {
                putString("action_name", "select_product")
                putString("premium_screen_name", "default")
                putString("product_id", it.productId)
                putString("product_type", "subscription")
                putString("price", it.price)
                putString("currency", it.currency)
            })
        }
    }

    fun trackingPurchase(
        success: Boolean,
        message: String? = null,
        errorCode: Int? = null
    ) {
        // If no entry is selected, nothing is tracked.
        uiIapState.value.prices.find { it.isSelect }?.let {
            // Error code 201 counts as declined, and then the message is dropped. For example,
            // errorCode 201 with message "x" sends a null message with declined set to true.
            val isDeclined = errorCode == 201
                TrackingEvents.trackPremiumFinish(
                    "default",
                    it.productId,
                    it.price,
                    it.currency,
                    success,
                    if(!isDeclined) message else null,
                    isDeclined
                )
        }
    }

    /**
     * Selects exactly one entry by index. For [a, b] and "b", lastIndex is 1, which gives [false,
     * true].
     */
    fun updateSelectOption(productId: String) {
        // With duplicate ids only the last one is selected. An unknown id gives -1, which clears
        // every selection. The index comes from the list before update runs, so a list replaced in
        // between would shift the index onto a different item.
        val lastIndex = _uiIapState.value.prices.indexOfLast { it.productId == productId }
        _uiIapState.update { currentState ->
            currentState.copy(
                prices = currentState.prices.mapIndexed { index, item ->
                    item.copy(
                        isSelect = index == lastIndex
                    )
                }
            )
        }
    }
}
