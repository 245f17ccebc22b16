/*
 * Drives a remove-ads offer screen: on creation it reads a JSON list of offers from remote config,
 * picks the first enabled one (or RemoveAdModel.DEFAULT), and exposes it through a StateFlow. It
 * then fetches a store price for that product, choosing the subscription or one-time lookup by the
 * model's type, and writes the price back into the same state. startPayment later reads the
 * current model and starts the matching billing flow. Failures in price lookup and payment are
 * only logged and leave the state unchanged.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase
import com.raltevo.all.language.translate.camera.voice.model.RemoveAdModel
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
import unnamed.LoggerHolder
import unnamed.PurchaseUseCase
import unnamed.RemoteConfigController
import unnamed.RemoveAdUiState
import unnamed.SubscribeUseCase

@HiltViewModel
class IapRemoveAdsViewModel @Inject constructor(
    private val subscribeUseCase: SubscribeUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val remoteConfigController: RemoteConfigController,
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
) : ViewModel() {

    /**
     * Starts with DEFAULT so observers have a model before the remote config is parsed.
     */
    private val _uiState = MutableStateFlow(RemoveAdUiState(RemoveAdModel.DEFAULT))
    val uiState: StateFlow<RemoveAdUiState> = _uiState.asStateFlow()

    init {
        val remoteConfigValue =
            (TranslateApplication.getRemoteConfig("config_control_iap_remove_ads") as IKRemoteConfigValue?)
                ?.getString()

        // A missing config value and a JSON body that parses to null both lead to a single-item
        // DEFAULT list.
        val removeAds = if (remoteConfigValue != null) {
            val type = Types.newParameterizedType(List::class.java, RemoveAdModel::class.java)
            val listItem = remoteConfigController.moshi.adapter<List<RemoveAdModel>>(type, emptySet(), null)
            listItem.fromJson(remoteConfigValue) ?: listOf(RemoveAdModel.DEFAULT)
        } else {
            listOf(RemoveAdModel.DEFAULT)
        }

        // find returns the first entry with enable set; if no entry is enabled, for example a list
        // where every entry has enable false, DEFAULT is used.
        _uiState.update {
            it.copy(
                model = removeAds.find { item -> item.enable } ?: RemoveAdModel.DEFAULT
            )
        }

        // Reads back the model just stored so the price request uses the chosen productId; only
        // the exact type "sub" counts as a subscription, and any other value goes to the one-time
        // purchase lookup.
        uiState.value.model.let {
            if (it.type == "sub") {
                getPriceSubscription(it.productId)
            } else {
                getPricePurchase(it.productId)
            }
        }
    }

    private fun getPricePurchase(productId: String) {
        viewModelScope.launch {
            getPricePurchaseUseCase(productId)
                .onSuccess {
                    // Copies only the price into the current model, keeping the productId and type
                    // chosen in init.
                    _uiState.update { state ->
                        state.copy(
                            model = _uiState.value.model.copy(price = it.price)
                        )
                    }
                }.onFailure {
                    LoggerHolder.instance.error("get Price purchase error: ${it.message}")
                }
        }
    }

    /**
     * Mirrors getPricePurchase but goes through the subscription price use case.
     */
    private fun getPriceSubscription(productId: String) {
        viewModelScope.launch {
            getPriceSubscribeUseCase(productId)
                .onSuccess {
                    _uiState.update { state ->
                        state.copy(
                            model = _uiState.value.model.copy(price = it.price)
                        )
                    }
                }.onFailure {
                    LoggerHolder.instance.error("get Price Subscription error: ${it.message}")
                }
        }
    }

    /**
     * Uses the same "sub" test as init, so the payment flow started matches the kind of price
     * shown. The flows are collected in viewModelScope and stop when the ViewModel is cleared.
     * Failed results and exceptions thrown by a flow are both only logged.
     */
    fun startPayment(activity: Activity) {
        uiState.value.model.let {
            if (it.type == "sub") {
                subscribeUseCase(activity, it.productId)
                    .onEach { result ->
                        result.onFailure { ex -> LoggerHolder.instance.error("subscription error: ${ex.message}") }
                    }
                    .catch { ex ->
                        LoggerHolder.instance.error("subscription error: ${ex.message}")
                    }.launchIn(viewModelScope)
            } else {
                // One-time purchases call the billing manager held by purchaseUseCase directly
                // rather than invoking the use case itself.
                purchaseUseCase.billingManager.purchase(activity, it.productId)
                    .onEach { result ->
                        result.onFailure { ex -> LoggerHolder.instance.error("subscription error: ${ex.message}") }
                    }
                    .catch { ex -> LoggerHolder.instance.error("subscription error: ${ex.message}") }
                    .launchIn(viewModelScope)
            }
        }
    }
}
