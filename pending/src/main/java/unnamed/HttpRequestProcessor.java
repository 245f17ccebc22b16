package unnamed;

import org.apache.http.ProtocolException;

/**
 * Runs on a request with its exchange context and may reject it with ProtocolException.
 */
public interface HttpRequestProcessor {
    void process(RequestLineProvider request, ExchangeContext context) throws ProtocolException;
}
