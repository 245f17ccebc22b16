package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto;
import io.grpc.xds.shaded.envoy.annotations.Deprecation;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpUriProto;
import io.grpc.xds.shaded.udpa.annotations.Status;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

public abstract class GcpAuthnProto {
    public static final Descriptors.Descriptor internal_static_envoy_extensions_filters_http_gcp_authn_v3_Audience_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_extensions_filters_http_gcp_authn_v3_Audience_fieldAccessorTable;

    static {
        Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{"\n:envoy/extensions/filters/http/gcp_authn/v3/gcp_authn.proto\u0012*envoy.extensions.filters.http.gcp_authn.v3\u001a\u001fenvoy/config/core/v3/base.proto\u001a#envoy/config/core/v3/http_uri.proto\u001a\u001egoogle/protobuf/duration.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a#envoy/annotations/deprecation.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"\u00ff\u0002\n\u0014GcpAuthnFilterConfig\u0012<\n\bhttp_uri\u0018\u0001 \u0001(\u000b2\u001d.envoy.config.core.v3.HttpUriB\u000b\u0018\u0001\u0092\u00c7\u0086\u00d8\u0004\u00033.0\u00127\n\fretry_policy\u0018\u0002 \u0001(\u000b2!.envoy.config.core.v3.RetryPolicy\u0012R\n\fcache_config\u0018\u0003 \u0001(\u000b2<.envoy.extensions.filters.http.gcp_authn.v3.TokenCacheConfig\u0012M\n\ftoken_header\u0018\u0004 \u0001(\u000b27.envoy.extensions.filters.http.gcp_authn.v3.TokenHeader\u0012\u000f\n\u0007cluster\u0018\u0005 \u0001(\t\u0012<\n\u0007timeout\u0018\u0006 \u0001(\u000b2\u0019.google.protobuf.DurationB\u0010\u00faB\r\u00aa\u0001\n\u001a\u0006\b\u0080\u0080\u0080\u0080\u00102\0\" \n\bAudience\u0012\u0014\n\u0003url\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001\"U\n\u0010TokenCacheConfig\u0012A\n\ncache_size\u0018\u0001 \u0001(\u000b2\u001c.google.protobuf.UInt64ValueB\u000f\u00faB\f2\n\u0018\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u007f\"M\n\u000bTokenHeader\u0012\u001b\n\u0004name\u0018\u0001 \u0001(\tB\r\u00faB\nr\b\u0010\u0001\u00c0\u0001\u0001\u00c8\u0001\0\u0012!\n\fvalue_prefix\u0018\u0002 \u0001(\tB\u000b\u00faB\br\u0006\u00c0\u0001\u0002\u00c8\u0001\0B\u00b2\u0001\n8io.envoyproxy.envoy.extensions.filters.http.gcp_authn.v3B\rGcpAuthnProtoP\u0001Z]github.com/envoyproxy/go-control-plane/envoy/extensions/filters/http/gcp_authn/v3;gcp_authnv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"},
                new Descriptors.FileDescriptor[]{BaseProto.getDescriptor(),
                        HttpUriProto.getDescriptor(), DurationProto.getDescriptor(), WrappersProto.getDescriptor(), Deprecation.getDescriptor(), Status.getDescriptor(), Validate.getDescriptor()});
        Descriptors.Descriptor filterConfigDescriptor = descriptor.getMessageTypes().get(0);
        new GeneratedMessageV3.FieldAccessorTable(filterConfigDescriptor, new String[]{"HttpUri", "RetryPolicy", "CacheConfig", "TokenHeader", "Cluster", "Timeout",});
        internal_static_envoy_extensions_filters_http_gcp_authn_v3_Audience_descriptor = descriptor.getMessageTypes().get(1);
        internal_static_envoy_extensions_filters_http_gcp_authn_v3_Audience_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_extensions_filters_http_gcp_authn_v3_Audience_descriptor, new String[]{"Url",});
        Descriptors.Descriptor tokenCacheConfigDescriptor = descriptor.getMessageTypes().get(2);
        new GeneratedMessageV3.FieldAccessorTable(tokenCacheConfigDescriptor, new String[]{"CacheSize",});
        Descriptors.Descriptor tokenHeaderDescriptor = descriptor.getMessageTypes().get(3);
        new GeneratedMessageV3.FieldAccessorTable(tokenHeaderDescriptor, new String[]{"Name", "ValuePrefix",});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Deprecation.deprecatedAtMinorVersion);

        registry.add(Status.fileStatus);
        registry.add(Validate.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor,
                registry);
        DurationProto.getDescriptor();
        WrappersProto.getDescriptor();
    }
}
