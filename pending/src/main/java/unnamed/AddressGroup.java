/*
 * Pairs a required pa3 of addresses with an optional authority string, and its text form shows the
 * authority in parentheses only when one is set.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class AddressGroup
{
    public final String authority;
    public final pa3 addresses;
    
    public AddressGroup(final pa3 addresses, final String authority) {
super();
// A null addresses argument throws NullPointerException with the message "addresses"; authority
// may be null.
this.addresses = Preconditions.checkNotNull(addresses, "addresses");
this.authority = authority;
}
    
    @Override
    public String toString() {
final StringBuilder sb = new StringBuilder();
sb.append(this.addresses);
final String authority = this.authority;
// Example: with authority "host" the result is the addresses' text followed by "(host)", and with
// null authority it is the addresses alone.
if (authority != null) {
    sb.append("(");
    sb.append(authority);
    sb.append(")");
}
return sb.toString();
}
}
