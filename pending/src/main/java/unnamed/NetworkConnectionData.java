/*
 * Holds a network type and a mobile subtype, either of which may be null, in final fields, and
 * gives equality, hashing and a text form over both.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

/**
 * Provides network type and network mobile subtype information.
 */
public final class NetworkConnectionData extends ConnectionInfo {

  public final NetworkConnectionInfo$NetworkType networkType;

  public final NetworkConnectionInfo$MobileSubtype mobileSubtype;

  public NetworkConnectionData(
      NetworkConnectionInfo$NetworkType networkType,
      NetworkConnectionInfo$MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once; otherwise the fields are compared one by one, and two
    // nulls count as a match.
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectionInfo) {
      NetworkConnectionData that = (NetworkConnectionData) o;
      return (this.networkType == null
              ? that.networkType == null
              : this.networkType.equals(that.networkType))
          && (this.mobileSubtype == null
              ? that.mobileSubtype == null
              : this.mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1000003, xors in each field's hash (null counts as 0) and multiplies in between.
    // The int arithmetic wraps: with both fields null the result is 1000003 * 1000003 =
    // 1000006000009, which wraps to -721379959.
    int hashCode = 1000003;
    hashCode ^= (networkType == null) ? 0 : networkType.hashCode();
    hashCode *= 1000003;
    hashCode ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType="
        + networkType
        + ", "
        + "mobileSubtype="
        + mobileSubtype
        + "}";
  }
}
