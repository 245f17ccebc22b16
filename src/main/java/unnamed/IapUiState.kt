package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel

/** What a paywall shows: its products with their store prices, and whether the free trial is on. */
data class IapUiState(val title: String = "", val prices: List<PriceModel> = emptyList(), val isFreeTrial: Boolean = false)
