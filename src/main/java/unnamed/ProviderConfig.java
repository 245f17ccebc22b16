/*
 * Pairs a gRPC LoadBalancerProvider with its config object and compares both when testing equality
 * and computing hashes. The provider must not be null, and the config may be null.
 */
package unnamed;

import io.grpc.LoadBalancerProvider;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class ProviderConfig {
    public final Object config;
    public final LoadBalancerProvider provider;

    public ProviderConfig(LoadBalancerProvider provider, Object config) {
        // A null provider throws NullPointerException with the message "provider" when the object
        // is built.
        this.provider = Preconditions.checkNotNull(provider, "provider");
        this.config = config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact same class, so subclasses and other types are never equal to
        // this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProviderConfig providerConfig = (ProviderConfig) obj;
        if (!Objects.equal(this.provider, providerConfig.provider) || !Objects.equal(this.config, providerConfig.config)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Guava's Objects.hashCode accepts null elements, so a null config still hashes.
        return Objects.hashCode(this.provider, this.config);
    }

    public final String toString() {
        // Prints as ProviderConfig{provider=..., config=...}.
        return MoreObjects.toStringHelper(this).add("provider", this.provider).add("config", this.config).toString();
    }
}
