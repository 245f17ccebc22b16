/*
 * Holds a client whose kind decides how sessions are made. The config constructor builds a channel
 * to the configured host and port with a five-minute timeout and sets kind 1, while the
 * no-argument constructor sets kind 0 and leaves the client null.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder {
 public final int kind;
 public Object client;

    public HttpClientHolder(ResourceLoaderBase config) {
        this.kind = 1;
        this.client = CompatUtils.newChannelBuilder(config.host, config.port)
                .withTimeout(5L, TimeUnit.MINUTES)
                .build();
    }

    public ClientSession createSession(String name, MessageWrapper codec, MessageWrapper requestOptions) {
        switch (this.kind) {
            case 0:
                return new BasicSession(this);
            default: {
                CallContext context = CallContext.CURRENT;
                // The context is detached in finally, so the previous context is restored even if
                // the session constructor throws.
                CallContext previous = context.attach();
                ContextualSession session;
                try {
                    session = new ContextualSession(this, name, codec, requestOptions);
                } finally {
                    context.detach(previous);
                }

                return session;
            }
        }
    }
    private void release() {}

    public HttpClientHolder() {
        this.kind = 0;
    }
}
