/*
 * Holds the default entry for a map from string keys to Policy messages, built once from
 * policiesEntryDescriptor with an empty default key.
 */
package unnamed;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.Policy;

public abstract class PolicyMapEntries {
    public static final MapEntry POLICY_ENTRY = MapEntry.newDefaultInstance(PolicyProto.policiesEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Policy.g);
}
