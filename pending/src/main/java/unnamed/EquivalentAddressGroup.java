/*
 * Immutable group of one or more socket addresses plus attributes, used as a value. Every
 * constructor funnels into the list-and-attributes one, which rejects an empty list, copies the
 * list into an unmodifiable one and caches the hash of the addresses. Equality compares addresses
 * in order and then attributes. The hash covers addresses only, so equal groups always share a
 * hash.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EquivalentAddressGroup {
    public static final AttributeKey ATTR_AUTHORITY_OVERRIDE = new AttributeKey("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List addresses;
    public final Attributes attributes;
    public final int hash;

    public EquivalentAddressGroup(SocketAddress socketAddress) {
        this(Collections.singletonList(socketAddress), Attributes.EMPTY);
    }

    public EquivalentAddressGroup(Attributes attributes, SocketAddress socketAddress) {
        this(Collections.singletonList(socketAddress), attributes);
    }

    public EquivalentAddressGroup(List list) {
        this(list, Attributes.EMPTY);
    }

    public EquivalentAddressGroup(List list, Attributes attributes) {
        Preconditions.checkArgument(!list.isEmpty(), "addrs is empty");
        // Copying before wrapping means later changes to the caller's list do not alter this
        // group.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        this.attributes = (Attributes) Preconditions.checkNotNull(attributes, "attrs");
        this.hash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquivalentAddressGroup)) {
            return false;
        }
        EquivalentAddressGroup equivalentAddressGroup = (EquivalentAddressGroup) obj;
        List list = equivalentAddressGroup.addresses;
        List list2 = this.addresses;
        if (list2.size() != list.size()) {
            return false;
        }
        // Order matters here: the same addresses in a different order make two groups unequal.
        for (int i = 0; i < list2.size(); i++) {
            if (!((SocketAddress) list2.get(i)).equals(list.get(i))) {
                return false;
            }
        }
        return this.attributes.equals(equivalentAddressGroup.attributes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }
}
