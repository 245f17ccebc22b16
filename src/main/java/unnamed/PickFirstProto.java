package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.udpa.annotations.Status;

public abstract class PickFirstProto {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        Descriptors.FileDescriptor fd = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\nGenvoy/extensions/load_balancing_policies/pick_first/v3/pick_first.proto\u00126envoy.extensions.load_balancing_policies.pick_first.v3\u001a\u001dudpa/annotations/status.proto\")\n\tPickFirst\u0012\u001c\n\u0014shuffle_address_list\u0018\u0001 \u0001(\bB\u00cc\u0001\nDio.envoyproxy.envoy.extensions.load_balancing_policies.pick_first.v3B\u000ePickFirstProtoP\u0001Zjgithub.com/envoyproxy/go-control-plane/envoy/extensions/load_balancing_policies/pick_first/v3;pick_firstv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"}, new Descriptors.FileDescriptor[]{Status.getDescriptor()});
        descriptor = fd.getMessageTypes().get(0);
        String[] fieldNames = new String[]{"ShuffleAddressList"};
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Status.fileStatus);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(fd, registry);
    }
}
