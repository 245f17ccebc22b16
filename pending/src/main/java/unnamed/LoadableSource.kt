/*
 * Exposes a flow of data and a suspending load driven by a request.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface LoadableSource {
    val data: Flow<*>

    suspend fun load(request: LoadRequest)
}
