/*
 * Immutable value that pairs an HTTP connection manager config with a listener config, with
 * field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

public final class LdsUpdate implements XdsUpdate {

  public final HttpConnectionManagerConfig httpConnectionManager;
  public final ListenerConfig listener;

  public LdsUpdate(HttpConnectionManagerConfig httpConnectionManager, ListenerConfig listener) {
    this.httpConnectionManager = httpConnectionManager;
    this.listener = listener;
  }

  /**
   * Two updates are equal only when both fields match, and a null field equals only a null field;
   * any non-LdsUpdate, including null, compares unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LdsUpdate) {
      LdsUpdate that = (LdsUpdate) o;
      HttpConnectionManagerConfig otherManager = that.httpConnectionManager;
      HttpConnectionManagerConfig manager = this.httpConnectionManager;
      if (manager == null ? otherManager == null : manager.equals(otherManager)) {
        ListenerConfig otherListener = that.listener;
        ListenerConfig ownListener = this.listener;
        if (ownListener == null ? otherListener == null : ownListener.equals(otherListener)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    HttpConnectionManagerConfig manager = this.httpConnectionManager;
    // Each field's hash, 0 for null, is mixed with the 1000003 multiplier; LdsUpdate(null, null)
    // hashes to (0 ^ 1000003) * 1000003, which overflows int to -721379959.
    int h = ((manager == null ? 0 : manager.hashCode()) ^ 1000003) * 1000003;
    ListenerConfig ownListener = this.listener;
    return h ^ (ownListener != null ? ownListener.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "LdsUpdate{httpConnectionManager=" + httpConnectionManager + ", listener=" + listener + "}";
  }
}
