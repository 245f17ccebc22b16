/*
 * Pairs an AuthTarget with username and password credentials; nulls are accepted at construction.
 */
package unnamed;

import org.apache.http.auth.UsernamePasswordCredentials;

public final class CredentialsHolder {
	public final AuthTarget provider;
	public final UsernamePasswordCredentials credentials;

	public CredentialsHolder(final AuthTarget provider, final UsernamePasswordCredentials credentials) {
		this.provider = provider;
		this.credentials = credentials;
	}

	@Override
	public final String toString() {
		// Shows only the target, never the credentials; a null provider throws
		// NullPointerException here.
		return provider.toString();
	}
}
