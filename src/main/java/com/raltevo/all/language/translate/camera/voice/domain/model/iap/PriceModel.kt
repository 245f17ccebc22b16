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

    companion object
}
