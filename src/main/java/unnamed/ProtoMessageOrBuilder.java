/*
 * Extends protobuf's MessageOrBuilder without adding any members of its own.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface ProtoMessageOrBuilder extends MessageOrBuilder {
}
