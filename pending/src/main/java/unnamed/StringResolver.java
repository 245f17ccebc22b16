/*
 * Looks up the result stored under a string key.
 */
package unnamed;

public interface StringResolver {
 LookupResult lookup(String key);
}
