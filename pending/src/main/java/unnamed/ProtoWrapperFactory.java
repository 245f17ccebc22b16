/*
 * Wraps a protobuf message in a new MessageWrapper after reading the shared RegistryHolder
 * registry.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;

public abstract class ProtoWrapperFactory {
    public static MessageWrapper newWrapper(Message message) {
        ExtensionRegistryLite registry = RegistryHolder.REGISTRY;
        return new MessageWrapper(message);
    }
}
