/*
 * Serializes the hub's first value with its Gson instance and writes the text on the IO
 * dispatcher.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ServiceHub

class SaveRemoteConfigAction(private val repository: ServiceHub) {
    suspend operator fun invoke() {
        // Any failure, including a wrong cast, is swallowed, so nothing is written.
        runCatching {
            val jsonString: String = (repository.third as Gson)
                .toJson(repository.first as HashMap<*, *>)
            withContext(Dispatchers.IO) {
                WriteRemoteConfigAction(jsonString)()
            }
        }
    }
}
