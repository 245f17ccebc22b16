/*
 * Merges one protobuf-lite map field into another, copying the destination first when it is
 * immutable.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MapFieldLite;

public final class MapFieldMerger {

  /**
   * Callers must use the returned map: an empty src returns dest itself, while an immutable dest
   * is replaced by a mutable copy that holds the merge.
   */
  public static MapFieldLite mergeMaps(Object dest, Object src) {
    var dest2 = (MapFieldLite) dest;
    var src2 = (MapFieldLite) src;
    if (!src2.isEmpty()) {
      if (!dest2.isMutable()) {
        dest2 = dest2.mutableCopy();
      }
      dest2.mergeFrom(src2);
    }
    return dest2;
  }

}
