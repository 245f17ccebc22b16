/*
 * Runs a read-only Room call through performSuspending on every emitted value and forwards its
 * result to upstream; each value must be a Set, or the cast throws.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.FlowCollector

class DatabaseFlowEmitter(
    val upstream: FlowCollector<Any?>,
    val wokDataSource: RoomDatabase,
    val inTransaction: Boolean,
    val database: ItemBindingAction
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Set<*>)
        val result = performSuspending(wokDataSource, true, inTransaction, database)
        upstream.emit(result)
    }
}
