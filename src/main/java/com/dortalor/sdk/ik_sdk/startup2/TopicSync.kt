/*
 * Resolves the device country by running network, SIM and locale lookups concurrently in the given
 * scope. It stores the result with ConsentChecker.setCountry, which may receive null.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class TopicSync(private val context: Context) {
    suspend operator fun invoke(scope: CoroutineScope) = run {
        val networkCountryJob = scope.async { NetworkCountryFetcher(context).fetch(this) }
        val simCountryJob = scope.async { SimCountryFetcher(context).fetch(this) }
        val localeCountryJob = scope.async { ContextHelperCoroutine(context).invokeSuspend() as? String }

        // Any failure while waiting for the lookups leaves the country unresolved.
        val country = kotlin.runCatching {
            val networkCountry = networkCountryJob.await()?.takeIf { it.isNotBlank() }
            val simCountry = simCountryJob.await()?.takeIf { it.isNotBlank() }
            val localeCountry = localeCountryJob.await()?.takeIf { it.isNotBlank() }

            // Blank results count as missing, and SIM wins over network, then locale. Example: SIM
            // "" and network "fr" give "fr".
            simCountry ?: networkCountry ?: localeCountry
        }.getOrNull()

        ConsentChecker.setCountry(country)
    }
}
