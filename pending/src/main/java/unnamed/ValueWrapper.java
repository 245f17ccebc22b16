/*
 * Mutable holder of one StoredValue whose equality and hash follow the held value, with a shallow
 * clone that shares that value.
 */
package unnamed;

public final class ValueWrapper implements Cloneable {
    public StoredValue value;

    @Override
    public final ValueWrapper clone() {
        try {
            return (ValueWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this path is not expected; if it runs, the
            // exception is reported and null is returned.
            BugReporter.report(e);
            return null;
        }
    }

    public final boolean isSameValue(Object o) {
        if (!(o instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper that = (ValueWrapper) o;
        return ValueEquality.areEqual(this.value, that.value);
    }

    public final int hashValue() {
        // An empty wrapper hashes to 0.
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ValueWrapper) && isSameValue(o);
    }

    @Override
    public final int hashCode() {
        return hashValue();
    }

}
