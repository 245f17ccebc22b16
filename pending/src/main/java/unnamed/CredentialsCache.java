/*
 * A concurrent map from credential scopes to username and password credentials. A lookup tries the
 * exact scope first. Failing that, it scores every stored scope on scheme, realm, port and host,
 * where a null value or port -1 acts as a wildcard, and returns the credentials of the
 * highest-scoring match.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.auth.UsernamePasswordCredentials;

public final class CredentialsCache implements CredentialsStore {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public final UsernamePasswordCredentials get(CredentialScope scope) {
        ConcurrentHashMap concurrentHashMap = this.cache;
        // An exact key hit skips all scoring.
        UsernamePasswordCredentials usernamePasswordCredentials = (UsernamePasswordCredentials) concurrentHashMap.get(scope);
        if (usernamePasswordCredentials != null) {
            return usernamePasswordCredentials;
        }
        CredentialScope bestScope = null;
        // The best score starts at -1, so a candidate that conflicts (score -1) is never chosen. A
        // candidate that matches only through wildcards (score 0) can still be chosen.
        int i = -1;
        for (Object key : concurrentHashMap.keySet()) {
            CredentialScope candidate = (CredentialScope) key;
            String str = scope.host;
            String str2 = scope.realm;
            String str3 = scope.scheme;
            String str4 = candidate.scheme;
            String str5 = candidate.host;
            String str6 = candidate.realm;
            int i2;
            // Scores how well the candidate matches; -1 means it does not match at all
            match:
            {
                // The weights are 1, 2, 4 and 8, so host outranks port, port outranks realm, and
                // realm outranks scheme. For example, host plus port scores 12, which beats
                // scheme, realm and port together at 7.
                if (EqualityUtils.isEqual(str3, str4)) {
                    i2 = 1;
                } else if (str3 != null && str4 != null) {
                    // Two different non-null values rule the candidate out. If either side is
                    // null, the field simply earns no points.
                    i2 = -1;
                    break match;
                } else {
                    i2 = 0;
                }
                if (EqualityUtils.isEqual(str2, str6)) {
                    i2 += 2;
                } else if (str2 != null && str6 != null) {
                    i2 = -1;
                    break match;
                }
                if (scope.port == candidate.port) {
                    i2 += 4;
                } else if (scope.port != -1 && candidate.port != -1) {
                    // Port -1 is the wildcard value, so only two different concrete ports
                    // conflict.
                    i2 = -1;
                    break match;
                }
                if (EqualityUtils.isEqual(str, str5)) {
                    i2 += 8;
                } else if (str != null && str5 != null) {
                    i2 = -1;
                }
            }
            // Strict greater-than keeps the first candidate seen on a tie. ConcurrentHashMap
            // iteration order is unspecified, so which of two equal scopes wins is not fixed.
            if (i2 > i) {
                bestScope = candidate;
                i = i2;
            }
        }
        if (bestScope != null) {
            return (UsernamePasswordCredentials) concurrentHashMap.get(bestScope);
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.cache.toString();
    }
}
