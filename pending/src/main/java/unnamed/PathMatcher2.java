/*
 * Wraps a DelegateMatcher as a Matcher whose equality, hash code and text form all derive only
 * from that delegate.
 */
package unnamed;

public final class PathMatcher2
implements Matcher {
    public final DelegateMatcher delegate;

    public PathMatcher2(DelegateMatcher delegate) {
        this.delegate = delegate;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PathMatcher2) {
            PathMatcher2 other = (PathMatcher2)object;
            return this.delegate.equals(other.delegate);
        }
        return false;
    }

    public final int hashCode() {
        // XOR with 1000003 mixes the delegate's hash, so two wrappers over equal delegates hash
        // alike.
        return 1000003 ^ this.delegate.hashCode();
    }

    public final String toString() {
        return "PathMatcher{delegate=" + this.delegate + "}";
    }
}
