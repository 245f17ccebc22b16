/*
 * Flow whose collect takes an explicit Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface Collector extends Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
