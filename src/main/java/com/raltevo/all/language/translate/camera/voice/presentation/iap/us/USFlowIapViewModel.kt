/*
 * Drives a subscription paywall. On creation it settles three product IDs, which a JSON list from
 * preferences or remote config can override, then fetches their prices and splits them into trial
 * and no-trial lists. The UI observes uiIapState and picks which list is shown with switchPackage
 * or updateStateTrial. It then sets selectedProductId and calls startPayment, which runs
 * subscribeUseCase and turns each outcome into an event on the shared eventChannel, exposed as
 * eventFlow. Prices load asynchronously, so calls made before loading finishes see empty lists.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.raltevo.all.language.translate.camera.voice.utils.IapConfigDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import unnamed.PaymentCancelled
import unnamed.PaymentSuccess
import unnamed.PremiumExpired
import unnamed.IapUiState
import unnamed.LoggerHolder
import unnamed.PurchaseError
import unnamed.PurchaseErrorEvent
import unnamed.PurchaseFailedEvent
import unnamed.PurchaseSuccessEvent
import unnamed.RemoteConfigController
import unnamed.SubscribeUseCase
import unnamed.TrackingEvents

@HiltViewModel
class USFlowIapViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val eventChannel: EventChannel,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val remoteConfigController: RemoteConfigController
):ViewModel() {
    /**
     * Starts with no prices and the trial flag off until the init coroutine has loaded prices.
     */
    private val _uiIapState = MutableStateFlow(IapUiState(isFreeTrial = false))
    val uiIapState: StateFlow<IapUiState> = _uiIapState.asStateFlow()

    /**
     * Filled by init: an ID containing "no_trial" goes to packUsUserNoTrial and any other ID to
     * packUsUserWithTrial. switchPackage picks which of the two the state shows.
     */
    private val packUsUserWithTrial = mutableListOf<PriceModel>()
    private val packUsUserNoTrial = mutableListOf<PriceModel>()

    /**
     * Holds every successfully priced product in fetch order, whatever its trial type.
     * startPayment searches here, so a product can be bought even when it is not in the list
     * currently shown.
     */
    private val _allPack = mutableListOf<PriceModel>()
    val allPack: List<PriceModel> get() = _allPack

    /**
     * Set by the UI before startPayment. It must match a productId in allPack, or the payment ends
     * in PurchaseErrorEvent(-1).
     */
    var selectedProductId: String = ""
        set(value) {
            field = value
        }

    // Product IDs - có thể config từ remote config hoặc constants
    var orderId1 = "sub_yearly_3999_no_trial" // 39.99 Yearly No Trial
    /**
     * These are defaults unless an iap_config entry with the matching frame overwrites them in
     * init. Init reads them once to fetch prices, so assigning them afterwards triggers no new
     * fetch.
     */
    var orderId2 = "sub_weekly_trial_799"     // 7.99 Weekly Trial
    var orderId3 = "sub_weekly_no_trial_799"  // 7.99 Weekly No Trial


    // Đọc initial state từ SharedPreferences
    private val isEnableFreeTrial: Boolean = sharePreferenceProvider.preferences.getBoolean("config_control_free_trial_iap", false)

    /**
     * Stream of purchase outcomes sent by startSub and startPayment.
     */
    val eventFlow get() = eventChannel.events

    /**
     * Kotlin runs initializers in declaration order, so isEnableFreeTrial has already been read
     * when this block starts.
     */
    init {
        // The whole load runs in one coroutine in viewModelScope. The constructor therefore
        // returns before any prices arrive, and the load is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            // 1. Lấy config IAP
            // ưu tiên lấy từ share preferences, nếu không có mới lấy từ remote config
            val iapConfigJson = remoteConfigController.preferenceProvider.preferences.getString("iap_config", "")
                ?: ((TranslateApplication.getRemoteConfigValue("iap_config") as IKRemoteConfigValue?)?.getString() ?: "")

            // SharedPreferences.getString returns the "" default for a missing key, so the
            // remote-config value is reached only when the stored read yields null. A blank result
            // skips parsing and keeps the default IDs.
            val iapConfigModels = if (iapConfigJson.isNotBlank()) {
                try {
                    // Moshi needs the parameterized type List<IapConfigDto> to build a list
                    // adapter. Malformed JSON throws and is caught below, and a JSON null parses
                    // to null; both end as an empty list, so the default IDs stay.
                    val listType = Types.newParameterizedType(List::class.java, IapConfigDto::class.java)
                    val adapter: JsonAdapter<List<IapConfigDto>> = remoteConfigController.moshi.adapter(listType)
                    adapter.fromJson(iapConfigJson) ?: emptyList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
            } else {
                emptyList()
            }

            // lấy theo iapConfigModels nếu có lấy theo frame1, frame2, frame3 , parse đc thì gán lại cho orderId
            if (iapConfigModels.isNotEmpty()) {
                // Entries are applied in order, so when two share a frame the last one wins, and
                // unknown frames are ignored. Example: [{frame1, A}, {frame1, B}] sets orderId1 to
                // B.
                iapConfigModels.forEach {
                    when (it.frame) {
                        "frame1" -> orderId1 = it.orderId
                        "frame2" -> orderId2 = it.orderId
                        "frame3" -> orderId3 = it.orderId
                    }
                }
            }

            val listOrderId = listOf(
                orderId1, orderId2, orderId3
            )
            // Prices are fetched one ID after another in the order orderId1, orderId2, orderId3,
            // so every list keeps that order. A failed fetch is only logged, and that product is
            // left out of every list.
            listOrderId.forEach { orderId ->
                getPriceSubscribeUseCase(orderId).onSuccess { price ->
                    Log.d("usflow", "getPriceSubscribeUseCase: $price")
                    // Every item starts unselected.
                    val item = PriceModel(
                        productId = price.productId,
                        price = price.price,
                        type = price.type,
                        title = price.title,
                        isSelect = false,
                        currency = price.currency,
                        priceAmountMicros = price.priceAmountMicros
                    )

                    _allPack.add(item)

                    // With the default IDs, sub_yearly_3999_no_trial and sub_weekly_no_trial_799
                    // land in the no-trial list, while sub_weekly_trial_799 lands in the trial
                    // list.
                    if (price.productId.contains("no_trial")) {
                        packUsUserNoTrial.add(item)
                    } else {
                        packUsUserWithTrial.add(item)
                    }
                }.onFailure { error ->
                    LoggerHolder.logger.e("get Price error: ${error.message}")
                }
            }

            // The no-trial prices are always shown first; the stored flag only sets isFreeTrial and
            // does not swap in the trial prices.
            _uiIapState.update {
                it.copy(prices = packUsUserNoTrial)
            }
            if (isEnableFreeTrial) {
                _uiIapState.update {
                    it.copy(isFreeTrial = true)
                }
            }
        }
    }

    /**
     * Each call starts a new collection of the purchase flow in viewModelScope, which ends when
     * the flow completes or the ViewModel is cleared.
     */
    private fun startSub(activity: Activity, packSelect: PriceModel, screen: String) {
        // Each emitted Result maps to at most one event. A failed Result and an exception thrown
        // by the flow are only logged, so the screen gets no event in those cases.
        subscribeUseCase(activity, packSelect.productId).onEach { result ->
            result.onSuccess { state ->
                when (state) {
                    is PaymentSuccess -> {
                        eventChannel.send(PurchaseSuccessEvent)
                    }
                    is PaymentCancelled -> {
                        // A cancellation sends PurchaseFailedEvent and also tracks a purchase
                        // failure for this product and screen.
                        eventChannel.send(PurchaseFailedEvent)
                        TrackingEvents.trackPurchaseFailure(packSelect.productId, screen)
                    }
                    is PremiumExpired -> {
                        val productId = packSelect.productId
                        // Tracking is wrapped so that an exception there cannot stop the error
                        // event below from being sent.
                        try {
                            TrackingEvents.trackEvent("premium_expired") {
                                putString("action_name", "premium_expired")
                                putString("premium_screen_name", screen)
                                putString("product_id", productId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        eventChannel.send(PurchaseErrorEvent(-1))
                    }
                    else -> {
                        // Any other state sends its PurchaseError code, or -1 when the state is
                        // not a PurchaseError.
                        val errorCode = (state as? PurchaseError)?.errorCode ?: -1
                        eventChannel.send(PurchaseErrorEvent(errorCode))
                    }
                }
            }.onFailure { e ->
                LoggerHolder.logger.e("subscription error: ${e.message}")
            }
        }.catch { e ->
            LoggerHolder.logger.e("subscription error: ${e.message}")
        }.launchIn(viewModelScope)
    }

    /**
     * Reports the outcome only for the item in the shown prices whose isSelect is set. If no item
     * is selected, nothing is tracked.
     */
    fun trackingPurchase(
        screen: String,
        isSuccess: Boolean,
        errorMessage: String? = null,
        errorCode: Int? = null
    ) {
        val itemSelect = _uiIapState.value.prices.find { it.isSelect }
        itemSelect?.let {
            val productId = it.productId
            val price = it.price
            val currency = it.currency


            // Thêm thông tin về nguyên nhân failed nếu có (201: user cancelled)
            val failureReason = when (errorCode) {
                // Code 201 counts as a user cancel: the message is dropped and isUserCancelled is
                // true. Example: errorCode 201 with message "x" gives reason null and cancelled
                // true, while errorCode null gives reason "x" and cancelled false.
                201 -> null
                else -> errorMessage
            }

            TrackingEvents.trackPremiumFinish(
                screen, productId, price, currency, isSuccess,
                failureReason, isUserCancelled = errorCode == 201
            )

        }
    }

    /**
     * Looks the product up in allPack rather than in the shown list, so the lookup still works
     * after switchPackage.
     */
    fun startPayment(activity: Activity, screen: String) {
        val item_product = _allPack.find { it.productId == selectedProductId }

        item_product?.let {
            TrackingEvents.trackPurchase(it.productId, screen)
            startSub(activity, it, screen)
        } ?: run {
            // Trường hợp không tìm thấy item, gửi error và return
            viewModelScope.launch {
                // The error is sent from a new coroutine in viewModelScope, so this function
                // returns before the event is delivered.
                eventChannel.send(PurchaseErrorEvent(-1))
            }
            return
        }
    }

    fun switchPackage(enableTrial : Boolean) {
        // The flag and the prices change in one update, so observers never see them mismatched.
        val packsToShow = if (enableTrial) packUsUserWithTrial else packUsUserNoTrial
        _uiIapState.update { it.copy(isFreeTrial = enableTrial, prices = packsToShow) }
    }

    fun trackingClickIap(screen: String, id : String) {
        // Only prices in the shown list are tracked; an ID from the other list is silently skipped.
        val item = _uiIapState.value.prices.find { it.productId == id }
        item?.let {
            val productId = it.productId
            val price = it.price
            val currency = it.currency
            // Logs the selection as the sdk_premium_track event, using the price and currency of
            // the shown item.
            val bundle = Bundle().apply {
                putString("action_name", "select_product")
                putString("premium_screen_name", screen)
                putString("product_id", productId)
                putString("product_type", "subscription")
                putString("price", price)
                putString("currency", currency)
            }
            AnalyticsLogger.logBundle("sdk_premium_track", bundle)
        }
    }

    fun updateStateTrial(isEnableTrial: Boolean) {
        // Changes the flag alone; the shown prices stay the same, unlike switchPackage.
        _uiIapState.update { it.copy(isFreeTrial = isEnableTrial) }
    }
}
