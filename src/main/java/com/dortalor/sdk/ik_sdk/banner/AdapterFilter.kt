package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

/**
 * The ad units of the collapse config's [adapters] in the order they are tried: the enabled
 * adapters by show priority, each one's enabled units by ad priority, as (network, the adapter's
 * show priority, unit).
 */
internal class AdapterFilter(private val adapters: List<IKAdapterDto>) {
    operator fun invoke(scope: CoroutineScope): List<Triple<String, Int, IKAdUnitDto>> =
        adapters.filter { it.enable }
            .sortedBy { it.showPriority ?: Int.MAX_VALUE }
            .flatMap { adapter ->
                adapter.adData.orEmpty().filter { it.enable != false }
                    .sortedBy { it.adPriority ?: Int.MAX_VALUE }
                    .map { Triple(adapter.adNetwork, adapter.showPriority ?: 0, it) }
            }
}
