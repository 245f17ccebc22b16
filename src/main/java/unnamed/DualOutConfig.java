/*
 * Holds a pair of OutConfig values, primary and secondary, that compares and hashes by both of
 * them in order; both must be non-null, or equals and hashCode throw NullPointerException.
 */
package unnamed;

import androidx.camera.core.processing.util.OutConfig;

public final class DualOutConfig {
    public final OutConfig primary;
    public final OutConfig secondary;

    public DualOutConfig(OutConfig primary, OutConfig secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof DualOutConfig) {
                final DualOutConfig other = (DualOutConfig) o;
                if (primary.equals(other.primary) && secondary.equals(other.secondary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003, so the hash is ((1000003 ^ h1) * 1000003) ^ h2; swapping the two
        // configs generally changes it.
        return (((0xF4243 ^ primary.hashCode()) * 1000003) ^ secondary.hashCode());
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primary + ", secondaryOutConfig=" + this.secondary + "}";
    }
}
