/*
 * Holds one named xDS filter chain as four public final fields set once by the constructor, with
 * value-based equality and hashing over all four. The SSL context provider supplier may be null;
 * name, match and connection manager are dereferenced by equals and hashCode, so they must be
 * non-null for those to work.
 */
package unnamed;

/**
 * An xDS filter chain: a name, its match rules, the HTTP connection manager and an optional
 * SSL context provider supplier.
 */
public final class FilterChain {
  public final String name;
  public final io.grpc.xds.a filterChainMatch;
  public final HttpConnectionManager httpConnectionManager;
  public final SslContextProviderSupplier sslContextProviderSupplier;

  public FilterChain(
      String name,
      io.grpc.xds.a filterChainMatch,
      HttpConnectionManager httpConnectionManager,
      SslContextProviderSupplier sslContextProviderSupplier) {
    this.name = name;
    this.filterChainMatch = filterChainMatch;
    this.httpConnectionManager = httpConnectionManager;
    this.sslContextProviderSupplier = sslContextProviderSupplier;
  }

  @Override
  public String toString() {
    return "FilterChain{name=" + name + ", filterChainMatch=" + filterChainMatch
        + ", httpConnectionManager=" + httpConnectionManager
        + ", sslContextProviderSupplier=" + sslContextProviderSupplier + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FilterChain) {
      FilterChain that = (FilterChain) obj;
      // Two chains are equal only when all four fields are equal; a null supplier matches only
      // another null supplier.
      return this.name.equals(that.name)
          && this.filterChainMatch.equals(that.filterChainMatch)
          && this.httpConnectionManager.equals(that.httpConnectionManager)
          && (this.sslContextProviderSupplier == null
          ? that.sslContextProviderSupplier == null
          : this.sslContextProviderSupplier.equals(that.sslContextProviderSupplier));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by multiplying by 1000003 and XOR-ing, in field order; a null
    // supplier adds 0, so chains equal under equals hash alike.
    int hash = 1;
    hash *= 1000003;
    hash ^= name.hashCode();
    hash *= 1000003;
    hash ^= filterChainMatch.hashCode();
    hash *= 1000003;
    hash ^= httpConnectionManager.hashCode();
    hash *= 1000003;
    hash ^= sslContextProviderSupplier == null ? 0 : sslContextProviderSupplier.hashCode();
    return hash;
  }
}
