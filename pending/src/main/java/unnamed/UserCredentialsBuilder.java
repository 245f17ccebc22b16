/*
 * Builder for user OAuth2 credentials: callers fill in the token, client and server fields, then
 * build() passes the whole builder to the UserCredentials constructor.
 */
package unnamed;

import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.UserCredentials;

import java.net.URI;

public final class UserCredentialsBuilder extends ServiceHub
{
    public String accessToken;
    public String clientId;
    public String clientSecret;
    public String refreshToken;
    public URI tokenServerUri;
    public TransportFactory transportFactory;
    
    /**
     * Returns this same builder rather than a copy, so calls can be chained before build().
     */
    @Override
    public final ServiceHub setLabel(final String label) {
        this.label = label;
        return this;
    }
    
    @Override
    public final GoogleCredentials build() {
        return new UserCredentials(this);
    }
    
    public UserCredentialsBuilder(final int variant) {
        super(variant);
    }
    
    public UserCredentialsBuilder(final GoogleCredentials googleCredentials) {
        super(googleCredentials);
    }
}
