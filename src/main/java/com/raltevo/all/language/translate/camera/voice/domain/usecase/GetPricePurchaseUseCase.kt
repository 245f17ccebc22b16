/*
 * Looks up the price of a one-time purchase by passing its id straight to the billing manager.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.BillingHelperManager

class GetPricePurchaseUseCase(
    private val iapDataSource: BillingHelperManager,
) {
    suspend operator fun invoke(
        purchaseId: String,
    ) =
        iapDataSource.getPricePurchase(purchaseId)
}
