/*
 * A PolicyMatcher wrapping one CidrMatcher; two instances are equal exactly when their delegates
 * are equal, and the hash and string forms are derived from the delegate.
 */
package unnamed;

public final class DestinationIpMatcher implements PolicyMatcher {

    public final CidrMatcher delegate;

    public DestinationIpMatcher(CidrMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof DestinationIpMatcher)) return false;
        DestinationIpMatcher other = ((DestinationIpMatcher) o);
        return this.delegate.equals(other.delegate);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed non-zero constant keeps equal matchers hashing alike but differs from
        // the bare delegate's own hash.
        return delegate.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "DestinationIpMatcher{delegate=" + delegate + "}";
    }
}
