/*
 * Keys a local class by its ErrorType: two keys are equal exactly when their types are equal, and
 * the hash is the type's hash, so the two stay consistent in hash maps.
 */
package unnamed;

public final class LocalClassKey extends DescriptorKey {
    public final ErrorType type;

    public LocalClassKey(ErrorType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        boolean same = false;
        if (this == other) {
            same = true;
        } else {
            if (other instanceof LocalClassKey) {
                LocalClassKey otherKey = (LocalClassKey) other;
                // A null type throws NullPointerException here.
                same = this.type.equals(otherKey.type);
            }
        }
        return same;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
