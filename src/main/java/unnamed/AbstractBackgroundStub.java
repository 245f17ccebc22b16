/*
 * Base for a background resource stub whose operations stub defaults to null and whose subclasses
 * must supply the bidirectional streaming callable.
 */
package unnamed;

import com.google.api.gax.core.BackgroundResource;
import com.google.api.gax.httpjson.longrunning.stub.OperationsStub;
import com.google.api.gax.rpc.BidiStreamingCallable;

public abstract class AbstractBackgroundStub implements BackgroundResource {
    public OperationsStub createOperationsStub() {
        return null;
    }

    public abstract BidiStreamingCallable createBidiCallable();

}
