package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.PercentProto;
import io.grpc.xds.shaded.udpa.annotations.Status;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

public abstract class LocalityLbConfigProto {
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor localityLbConfigDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable localityLbConfigFieldTable;
    public static final Descriptors.Descriptor zoneAwareLbConfigDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable zoneAwareLbConfigFieldTable;
    public static final Descriptors.Descriptor localityWeightedLbConfigDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable localityWeightedLbConfigFieldTable;
    public static final Descriptors.Descriptor slowStartConfigDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable slowStartConfigFieldTable;
    public static final Descriptors.Descriptor consistentHashingLbConfigDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable consistentHashingLbConfigFieldTable;

    static {
        String[] descriptorData = new String[]{"\n?envoy/extensions/load_balancing_policies/common/v3/common.proto\u00122envoy.extensions.load_balancing_policies.common.v3\u001a\u001fenvoy/config/core/v3/base.proto\u001a\u001benvoy/type/v3/percent.proto\u001a\u001egoogle/protobuf/duration.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"\u00ed\u0003\n\u0010LocalityLbConfig\u0012v\n\u0014zone_aware_lb_config\u0018\u0001 \u0001(\u000b2V.envoy.extensions.load_balancing_policies.common.v3.LocalityLbConfig.ZoneAwareLbConfigH\0\u0012\u0084\u0001\n\u001blocality_weighted_lb_config\u0018\u0002 \u0001(\u000b2].envoy.extensions.load_balancing_policies.common.v3.LocalityLbConfig.LocalityWeightedLbConfigH\0\u001a\u009b\u0001\n\u0011ZoneAwareLbConfig\u0012/\n\u000frouting_enabled\u0018\u0001 \u0001(\u000b2\u0016.envoy.type.v3.Percent\u00126\n\u0010min_cluster_size\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.UInt64Value\u0012\u001d\n\u0015fail_traffic_on_panic\u0018\u0003 \u0001(\b\u001a\u001a\n\u0018LocalityWeightedLbConfigB \n\u0019locality_config_specifier\u0012\u0003\u00f8B\u0001\"\u00b4\u0001\n\u000fSlowStartConfig\u00124\n\u0011slow_start_window\u0018\u0001 \u0001(\u000b2\u0019.google.protobuf.Duration\u00127\n\naggression\u0018\u0002 \u0001(\u000b2#.envoy.config.core.v3.RuntimeDouble\u00122\n\u0012min_weight_percent\u0018\u0003 \u0001(\u000b2\u0016.envoy.type.v3.Percent\"\u0081\u0001\n\u0019ConsistentHashingLbConfig\u0012 \n\u0018use_hostname_for_hashing\u0018\u0001 \u0001(\b\u0012B\n\u0013hash_balance_factor\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.UInt32ValueB\u0007\u00faB\u0004*\u0002(dB\u00bd\u0001\n@io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3B\u000bCommonProtoP\u0001Zbgithub.com/envoyproxy/go-control-plane/envoy/extensions/load_balancing_policies/common/v3;commonv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{BaseProto.getDescriptor(), PercentProto.getDescriptor(),
                        DurationProto.getDescriptor(), WrappersProto.getDescriptor(),
                        Status.getDescriptor(), Validate.getDescriptor()});
        localityLbConfigDescriptor = descriptor.getMessageTypes().get(0);
        localityLbConfigFieldTable = new GeneratedMessageV3.FieldAccessorTable(localityLbConfigDescriptor,
                new String[]{"ZoneAwareLbConfig", "LocalityWeightedLbConfig", "LocalityConfigSpecifier"});
        zoneAwareLbConfigDescriptor = localityLbConfigDescriptor.getNestedTypes().get(0);
        zoneAwareLbConfigFieldTable = new GeneratedMessageV3.FieldAccessorTable(zoneAwareLbConfigDescriptor,
                new String[]{"RoutingEnabled", "MinClusterSize", "FailTrafficOnPanic"});
        localityWeightedLbConfigDescriptor = localityLbConfigDescriptor.getNestedTypes().get(1);
        localityWeightedLbConfigFieldTable = new GeneratedMessageV3.FieldAccessorTable(localityWeightedLbConfigDescriptor,
                new String[0]);
        slowStartConfigDescriptor = descriptor.getMessageTypes().get(1);
        slowStartConfigFieldTable = new GeneratedMessageV3.FieldAccessorTable(slowStartConfigDescriptor,
                new String[]{"SlowStartWindow", "Aggression", "MinWeightPercent"});
        consistentHashingLbConfigDescriptor = descriptor.getMessageTypes().get(2);
        consistentHashingLbConfigFieldTable = new GeneratedMessageV3.FieldAccessorTable(consistentHashingLbConfigDescriptor,
                new String[]{"UseHostnameForHashing", "HashBalanceFactor"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Status.fileStatus);
        registry.add(Validate.rules);
        registry.add(Validate.required);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        DurationProto.getDescriptor();
        WrappersProto.getDescriptor();
    }
}
