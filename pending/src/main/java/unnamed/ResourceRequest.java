/*
 * Base for a resource request: subclasses implement start and stop, while the constructor fixes
 * the key, loader, timeout, config, callback and a copy of the headers. Priority, the paused and
 * canceled flags and the listener stay mutable, and priority starts at DEFAULT.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public abstract class ResourceRequest {
    public final String key;
    public final ResourceLoaderBase loader;
    public final Long timeout;
    public final ConfigHolder config;
    public final ImmutableMap headers;
    public final CallbackHolder callback;

    public Priority2 priority = Priority2.DEFAULT;
    public boolean paused;
    public boolean canceled;
    public Cache listener;

    public ResourceRequest(String key, ResourceLoaderBase resourceLoaderBase, Long num, ConfigHolder platform, Map map, CallbackHolder platformFlingToDismissCallback) {
        this.key = key;
        this.loader = resourceLoaderBase;
        this.timeout = num;
        this.config = platform;
        // Guava's copyOf rejects null keys or values with NullPointerException, and later changes
        // to the caller's map do not reach this request.
        this.headers = ImmutableMap.copyOf(map);
        this.callback = platformFlingToDismissCallback;
    }

    public abstract void start();

    public abstract void stop();
}
