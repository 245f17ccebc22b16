/*
 * At class initialization, builds a protobuf file descriptor from embedded serialized data, then
 * derives its first message descriptor and that message's reflective accessor table. The
 * descriptors of both dependencies are fetched before the build, and afterwards the descriptor is
 * updated against a registry holding Validate.rules so those option extensions are recognized.
 */
package unnamed;

import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

public abstract class XdsCoreExtensionProto {
  public static final Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\033xds/core/v3/extension.proto\022\013xds.core.v" +
      "3\032\027validate/validate.proto\032\031google/protob" +
      "uf/any.proto\"c\n\024TypedExtensionConfig\022\025\n\004" +
      "name\030\001 \001(\tB\007\372B\004r\002\020\001\0224\n\014typed_config\030\002 \001" +
      "(\0132\024.google.protobuf.AnyB\010\372B\005\242\001\002\010\001BN\n\026com" +
      ".github.xds.core.v3B\016ExtensionProtoP\001Z\"g" +
      "ithub.com/cncf/xds/go/xds/core/v3b\006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Validate.getDescriptor(),
          AnyProto.getDescriptor(),
        });
    // Assigned in the static block before its declaration, which Java allows; the read below uses
    // the qualified name because reading a later-declared field by its simple name would be an
    // illegal forward reference.
    typedConfigDescriptor =
      descriptor.getMessageTypes().get(0);
    internal_static_xds_core_v3_TypedExtensionConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        XdsCoreExtensionProto.typedConfigDescriptor,
        new java.lang.String[] { "Name", "TypedConfig", });
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Validate.rules);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    AnyProto.getDescriptor();
  }

  public static final Descriptors.Descriptor
    typedConfigDescriptor;
  public static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_xds_core_v3_TypedExtensionConfig_fieldAccessorTable;
}
