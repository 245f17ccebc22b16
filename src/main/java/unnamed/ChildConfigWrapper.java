/*
 * Immutable holder of a required child config plus a flag for ignoring re-resolution, with a
 * labelled toString.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/** A wrapper for a child config. */
public final class ChildConfigWrapper {

  public final Object childConfig;

  public final boolean ignoreReresolution;

  public ChildConfigWrapper(Object childConfig, boolean ignoreReresolution) {
    // A null config throws NullPointerException with the message childConfig, so the field is
    // never null after construction.
    this.childConfig = Preconditions.checkNotNull(childConfig, "childConfig");
    this.ignoreReresolution = ignoreReresolution;
  }

  @Override
  public final String toString() {
    // Gives output such as ChildConfigWrapper{childConfig=..., ignoreReresolution=false}.
    return MoreObjects.toStringHelper(this)
        .add("childConfig", childConfig)
        .add("ignoreReresolution", ignoreReresolution)
        .toString();
  }
}
