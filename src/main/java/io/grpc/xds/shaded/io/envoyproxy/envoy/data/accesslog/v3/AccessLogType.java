/*
 * Lists access-log event kinds as a protobuf enum, each constant paired with its wire number in a,
 * plus UNRECOGNIZED for numbers this code does not know. a(int) maps a number back to a constant.
 * getNumber and getValueDescriptor pass UNRECOGNIZED to ThrowUtils instead of answering.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

import unnamed.ThrowUtils;

public enum AccessLogType implements ProtocolMessageEnum {
  NotSet(0),
  TcpUpstreamConnected(1),
  TcpPeriodic(2),
  TcpConnectionEnd(3),
  DownstreamStart(4),
  DownstreamPeriodic(5),
  DownstreamEnd(6),
  UpstreamPoolReady(7),
  UpstreamPeriodic(8),
  UpstreamEnd(9),
  DownstreamTunnelSuccessfullyEstablished(10),
  UdpTunnelUpstreamConnected(11),
  UdpPeriodic(12),
  UdpSessionEnd(13),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      ThrowUtils.throwIllegalArgumentMessage(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return a;
  }

  // Maps a wire number to its constant, or null when the number is unknown.
  public static AccessLogType a(int value) {
    switch (value) {
      case 0: return NotSet;
      case 1: return TcpUpstreamConnected;
      case 2: return TcpPeriodic;
      case 3: return TcpConnectionEnd;
      case 4: return DownstreamStart;
      case 5: return DownstreamPeriodic;
      case 6: return DownstreamEnd;
      case 7: return UpstreamPoolReady;
      case 8: return UpstreamPeriodic;
      case 9: return UpstreamEnd;
      case 10: return DownstreamTunnelSuccessfullyEstablished;
      case 11: return UdpTunnelUpstreamConnected;
      case 12: return UdpPeriodic;
      case 13: return UdpSessionEnd;
      // Any number outside 0 to 13, including -1, gives null, so UNRECOGNIZED is never returned
      // here. For example, a(13) gives UdpSessionEnd and a(14) gives null.
      default: return null;
    }
  }

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      ThrowUtils.throwIllegalStateMessage(
          "Can't get the descriptor of an unrecognized enum value.");
      return null;
    }
    // Indexing by ordinal() means the constants must stay in the same order as the values of the
    // first enum type in AccesslogProto's descriptor.
    return AccesslogProto.getDescriptor().getEnumTypes().get(0).getValues().get(ordinal());
  }

  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return AccesslogProto.getDescriptor().getEnumTypes().get(0);
  }

  static {
    values();
  }

  // Wire number of the constant; -1 for UNRECOGNIZED.
  public final int a;

  private AccessLogType(int value) {
    a = value;
  }
}
