/*
 * Declares storing an object, fetching one by cache key, and querying a locked flag.
 */
package unnamed;

public interface Lockable {
    void store(Object cachedResource);

    Object fetch(CacheKey cacheKey);

    boolean isLocked();
}
