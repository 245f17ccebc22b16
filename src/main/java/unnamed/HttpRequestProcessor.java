/*
 * Single-method hook that processes a request within an HTTP context and may reject it by throwing
 * ProtocolException.
 */
package unnamed;

import org.apache.http.ProtocolException;
import org.apache.http.protocol.HttpContext;

public interface HttpRequestProcessor {
    void process(RequestLineProvider request, HttpContext context) throws ProtocolException;
}
