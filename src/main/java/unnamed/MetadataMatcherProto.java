package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.udpa.annotations.Status;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ValueProto;
import io.grpc.xds.shaded.udpa.annotations.Versioning;

public abstract class
MetadataMatcherProto {

    public static final Descriptors.FileDescriptor
    fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{

            "\n$envoy/type/matcher/v3/metadata.proto\u0012\u0015" +
                    "envoy.type.matcher.v3\u001a!envoy/typ" +
                    "e/matcher/v3/value.proto\u001a\u001dudpa/annot" +
                    "ations/status.proto\u001a!udpa/annotations/ve" +
                    "rsioning.proto\u001a\u0017validate/validate" +
                    ".proto\"\u00dd\u0002\n\u000fMetadataMatcher\u0012\u0017" +
                    "\n" +
                    "\u0006filter\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002" +
                    "\u0010\u0001\u0012J\n" +
                    "\u0004path\u0018\u0002 \u0003(\u000b22.envo" +
                    "y.type.matcher.v3.MetadataMatcher.PathSegm" +
                    "entB\b\u00faB\u0005\u0092\u0001\u0002\b\u0001\u0012<\n" +
                    "\u0005value\u0018\u0003 \u0001(\u000b2#" +
                    ".envoy.type.matcher.v3.ValueMatcherB\b\u00faB\u0005" +
                    "\u008a\u0001\u0002\u0010\u0001\u0012\u000e\n" +
                    "\u0006invert\u0018\u0004 \u0001(\b\u001al\n" +
                    "\u000bPathSegment\u0012\u0016\n" +
                    "\u0003key\u0018\u0001 \u0001(" +
                    "\tB\u0007\u00faB\u0004r\u0002\u0010\u0001H\u0000:5" +
                    "\u009a\u00c5" +
                    "\u0088\u001e0\n" +
                    ".envoy.type.matcher.MetadataMatcher.PathSegmentB" +
                    "\u000e\n" +
                    "\u0007segment\u0012\u0003\u00f8B\u0001:)\u009a\u00c5\u0088\u001e" +
                    "$\n" +
                    "\"envoy.type.matcher.MetadataMatcherB\u0086" +
                    "\u0001\n" +
                    "#io.envoyproxy.envoy.type.matcher.v3B\r" +
                    "MetadataProtoP\u0001ZFgithub.com/envoyprox" +
                    "y/go-control-plane/envoy/type/matcher/v3;ma" +
                    "tcherv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"}, new Descriptors.FileDescriptor[]{

            ValueProto.getDescriptor(), Status.getDescriptor(),
            Versioning.getDescriptor(), Validate.getDescriptor()
    });
    public static final Descriptors.Descriptor
            metadataMatcherDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            metadataMatcherAccessors;
    public static final Descriptors.Descriptor
            pathSegmentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            pathSegmentAccessors;

    static {
        Descriptors.Descriptor descriptor = MetadataMatcherProto.fileDescriptor.getMessageTypes().get(0);
        metadataMatcherDescriptor = descriptor;
        metadataMatcherAccessors = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Filter", "Path", "Value", "Invert"});
        Descriptors.Descriptor descriptor2 = descriptor.getNestedTypes().get(0);
        pathSegmentDescriptor = descriptor2;
        pathSegmentAccessors = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Key", "Segment"});
        ExtensionRegistry extensionRegistryNewInstance = ExtensionRegistry.newInstance();

        extensionRegistryNewInstance.add(Status.fileStatus);
        extensionRegistryNewInstance.add(Versioning.versioning);
        extensionRegistryNewInstance.add(Validate.rules);
        extensionRegistryNewInstance.add(Validate.required);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(MetadataMatcherProto.fileDescriptor, extensionRegistryNewInstance);
    }
}
