/*
 * Looks up a list of stored entries by serialized key bytes in a shared concurrent map. The key
 * factory and serializer are kept for callers to use.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class PrimitiveMap {
  public final ConcurrentMap map;
  public final KeyFactory keyFactory;
  public final ValueSerializer serializer;

  public PrimitiveMap(
          ConcurrentMap concurrentMap,
          KeyFactory keyFactory,
          ValueSerializer valueSerializer,
          Class cls) {
    this.map = concurrentMap;
    this.keyFactory = keyFactory;
    this.serializer = valueSerializer;
  }

  /**
   * Wraps the bytes in a ByteKey for the lookup. A missing key yields an empty list rather than
   * null.
   */
  public final List getPrimitives(byte[] serializedKey) {
    ByteKey key = new ByteKey(serializedKey);
    List list = (List) map.get(key);
    return list != null ? list : Collections.emptyList();
  }
}
