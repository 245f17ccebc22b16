package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ThrottleLatestCollector<T>(
    private val upstream: FlowCollector<T>,
    private val periodMillis: Long
) : FlowCollector<T> {
    // Forwards the value, then waits out the throttle period
    override suspend fun emit(value: T) {
        upstream.emit(value)
        // Suspending here holds back the producer for periodMillis after every forwarded value.
        delay(periodMillis)
    }
}
