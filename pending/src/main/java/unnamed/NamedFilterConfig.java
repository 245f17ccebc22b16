/*
 * Pairs a filter name with its XdsFilterConfig in two final fields. Equality, hashing and the
 * string form all derive from just these two fields.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class NamedFilterConfig {
  public final String name;
  public final XdsFilterConfig filterConfig;

  public NamedFilterConfig(String name, XdsFilterConfig filterConfig) {
    this.name = name;
    this.filterConfig = filterConfig;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      Class cls = obj.getClass();
      // Demands the exact runtime class rather than a subtype. The class is final, so this behaves
      // like instanceof. A null name or config equals only another null in that field.
      if (NamedFilterConfig.class == cls) {
        NamedFilterConfig namedFilterConfig = (NamedFilterConfig)obj;
        if (Objects.equals(this.name, namedFilterConfig.name)
            && Objects.equals(this.filterConfig, namedFilterConfig.filterConfig)) {
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances get equal hashes. Null
    // fields hash without error.
    return Objects.hash(this.name, this.filterConfig);
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
        .add("name", (Object)this.name)
        .add("filterConfig", (Object)this.filterConfig)
        .toString();
  }
}
