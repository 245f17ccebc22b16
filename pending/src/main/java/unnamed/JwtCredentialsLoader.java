/*
 * Cache loader that turns a set of JWT claims into JwtCredentials, built from three fields of the
 * service account and a fixed lifetime of 3600 seconds. The cache calls load for a key it lacks,
 * so each distinct claims key builds one credentials object.
 */
package unnamed;

import com.google.api.client.util.Clock;
import com.google.auth.oauth2.JwtClaims;
import com.google.auth.oauth2.JwtCredentials;
import com.google.auth.oauth2.ServiceAccountJwtAccessCredentials;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheLoader;

import java.security.PrivateKey;

public final class JwtCredentialsLoader extends CacheLoader {
    public final ServiceAccountJwtAccessCredentials credentials;

    public JwtCredentialsLoader(ServiceAccountJwtAccessCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public final Object load(Object key) {
        JwtClaims jwtClaims = (JwtClaims) key;
        JwtCredentialsBuilder builder = new JwtCredentialsBuilder(15, false);
        builder.clock = Clock.SYSTEM;
        Long lifeSpan = (Long) (builder.lifeSpanSeconds = 3600L);
        ServiceAccountJwtAccessCredentials serviceAccountJwtAccessCredentials = this.credentials;
        // checkNotNull makes load fail with NullPointerException when the private key, claims,
        // lifetime or clock is null; the key id is assigned without a check and may be null.
        builder.privateKey = (PrivateKey) Preconditions.checkNotNull(serviceAccountJwtAccessCredentials.c);
        builder.privateKeyId = serviceAccountJwtAccessCredentials.d;
        builder.jwtClaims = (JwtClaims) Preconditions.checkNotNull(jwtClaims);
        builder.lifeSpanSeconds = (Long) Preconditions.checkNotNull(lifeSpan);
        builder.clock = (Clock) Preconditions.checkNotNull(serviceAccountJwtAccessCredentials.h);
        return new JwtCredentials(builder);
    }
}
