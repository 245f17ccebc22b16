/*
 * Shared constants: two context keys, the https scheme value, a class logger, and a handshake
 * limiter whose capacity comes from the GRPC_ALTS_MAX_CONCURRENT_HANDSHAKES environment variable
 * when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class AltsConstants {
    public static final ContextKey PEER_KEY = new ContextKey("internal:TSI_PEER");
    public static final ContextKey AUTH_CONTEXT_KEY = new ContextKey("internal:AUTH_CONTEXT_KEY");
    public static final HeaderField HTTPS_SCHEME = HeaderField.of("https");
    public static final Logger LOGGER = Logger.getLogger(AltsConstants.class.getName());
    public static final ConcurrencyLimiter HANDSHAKE_LIMITER;

    static {
        String string = System.getenv("GRPC_ALTS_MAX_CONCURRENT_HANDSHAKES");
        // The default of 32 holds when the variable is unset, negative or not an integer, and zero
        // passes through. For example, "8" gives 8, while "-1" gives 32 and logs a warning.
        int limit = 32;
        if (string != null) {
            try {
                int parsed = Integer.parseInt(string);
                if (parsed < 0) {
                    LOGGER.warning("GRPC_ALTS_MAX_CONCURRENT_HANDSHAKES environment variable set to invalid value.");
                } else {
                    limit = parsed;
                }
            } catch (NumberFormatException unused) {
                LOGGER.warning("GRPC_ALTS_MAX_CONCURRENT_HANDSHAKES environment variable set to invalid value.");
            }
        }
        HANDSHAKE_LIMITER = new ConcurrencyLimiter(limit);
    }
}
