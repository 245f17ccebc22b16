/*
 * Maps a gcp_authn Audience type URL to an AudienceHandler; each instance, INSTANCE included,
 * builds its own map with that single entry.
 */
package unnamed;

import java.util.HashMap;

public final class AuthnTypeRegistry {

    public static final AuthnTypeRegistry INSTANCE = new AuthnTypeRegistry();
    public final HashMap registry = new HashMap<>();

    public AuthnTypeRegistry() {
        this.registry.put("type.googleapis.com/envoy.extensions.filters.http.gcp_authn.v3.Audience", new AudienceHandler());
    }
}
