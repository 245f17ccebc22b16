/*
 * Keeps schemes by name in a ConcurrentHashMap, so registration and lookup may run concurrently.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemeRegistry {
    public final ConcurrentHashMap schemes = new ConcurrentHashMap();

    public final RegisteredScheme getScheme(String str) {
        Checks.notNull(str, "Scheme name");
        RegisteredScheme scheme = (RegisteredScheme) this.schemes.get(str);
        if (scheme != null) {
            return scheme;
        }
        // An unregistered name is reported through Failures.fail, e.g. "Scheme 'ftp' not
        // registered.".
        Failures.fail(StringJoins.join3("Scheme '", str, "' not registered."));
        return null;
    }

    public final void registerScheme(RegisteredScheme scheme) {
        // A second scheme with the same name replaces the first.
        this.schemes.put(scheme.name, scheme);
    }
}
