/*
 * Holds a named policy made of permission and principal rule sets, with value-based equality and
 * hashing over all three. Only the name is checked for null; permissions and principals are
 * dereferenced by equals and hashCode, so they must be non-null when those are called.
 */
package unnamed;

public final class PolicyMatcher implements Policy {
    public final String name;
    public final PolicyRules permissions;
    public final PolicyRules principals;

    public PolicyMatcher(String name, PolicyRules permissions, PolicyRules principals) {
        // A null name is reported first, and then throw null raises a NullPointerException.
        if (name == null) {
            ErrorReporter.report("Null name");
            throw null;
        }
        this.name = name;
        this.permissions = permissions;
        this.principals = principals;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolicyMatcher) {
            PolicyMatcher that = (PolicyMatcher) o;
            return this.name.equals(that.name) && this.permissions.equals(that.permissions)
                    && this.principals.equals(that.principals);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003 and XOR mixing, one field at a time in field order.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= permissions.hashCode();
        h *= 1000003;
        h ^= principals.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PolicyMatcher{"
                + "name=" + name +
                ", permissions=" + permissions +
                ", principals=" + principals +
                "}";
    }
}
