package com.raltevo.all.language.translate.camera.voice.domain.model.iap

import android.os.Parcelable
import androidx.annotation.Keep
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PriceModel(
    val productId: String,
    val price: String,
    val type: String,
    val title: String,
    val isSelect: Boolean,
    val typePackage: String = "sub",
    val currency: String = "",
    val priceAmountMicros: Double = 0.0
) : Parcelable {

    // Formats the price split into `factor` periods; empty when the factor is 0 or formatting fails.
    fun getPeriodPrice(factor: Int, locale: Locale = Locale.getDefault(Locale.Category.FORMAT)): String {
        if (factor == 0) return ""
        return runCatching {
            // Micros are millionths of a unit, so 12_000_000 micros over 12 periods gives 1.0 per
            // period.
            val amount = priceAmountMicros / 1_000_000.0 / factor
            // An empty or unknown currency code throws here, so the result becomes an empty
            // string.
            val currencyTemp = Currency.getInstance(currency)
            val currencyFormat = NumberFormat.getCurrencyInstance(locale)
            currencyFormat.currency = currencyTemp
            // Uses the currency's own decimals, e.g. two for USD, none for JPY.
            currencyFormat.minimumFractionDigits = currencyTemp.defaultFractionDigits
            currencyFormat.format(amount)
        }.getOrNull() ?: ""
    }

    /**
     * The paywalls' product cards before the store's answer: a product at its list price (weekly
     * plans $9.99, yearly plans $15.99), replaced by the store's price when it arrives.
     */
    companion object {
        private fun listPrice(productId: String) = if (productId.startsWith("sub_yearly")) "\$15.99" else "\$9.99"

        private fun planTitle(productId: String) = if (productId.startsWith("sub_yearly")) "Yearly" else "Weekly"

        /** The first card of a paywall: [productId], shown selected. */
        fun byId(productId: String) = PriceModel(productId, listPrice(productId), "", planTitle(productId), true)

        fun of(productId: String) = byId(productId)

        fun defaultOf(productId: String) = byId(productId)

        /** The second card: the yearly plan, not selected. */
        fun fallback() = PriceModel("sub_yearly_no_trial", listPrice("sub_yearly_no_trial"), "", planTitle("sub_yearly_no_trial"), false)

        fun defaultModel() = fallback()

        fun defaultYearly() = fallback()

        /** A card with its plan name (title) and the line under it (type), not selected. */
        fun create(productId: String, price: String, planName: String, description: String) =
            PriceModel(productId, price, description, planName, false)
    }
}
