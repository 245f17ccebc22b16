/*
 * Watches one xDS endpoint (EDS) resource for a cluster request and turns the client's callbacks
 * into state on the inherited request fields. startWatching and stopWatching log, then post
 * watcher tasks to the shared resourceWatchers executor. They name the resource by resourceName
 * or, when that is null, by the inherited key. Once stopWatching sets canceled, onError and
 * onResourceDoesNotExist return early. Otherwise both record a status in priority and then notify
 * the xDS client through one of its static methods.
 */
package unnamed;

import io.grpc.xds.client.XdsLogger$XdsLogLevel;

import java.util.Collections;
import java.util.Map;

public final class EdsResourceWatcher extends ResourceRequest implements XdsResourceListener {
    public final io.grpc.xds.h xdsClient;
    public Map resourceMap = Collections.EMPTY_MAP;
    public int version;
    public final String resourceName;

    public EdsResourceWatcher(io.grpc.xds.h client, String clusterName, String resourceName, ResourceLoaderBase loader, Long resourceRequestDelayMs, ConfigHolder config, Map headers, CallbackHolder callback) {
        super(clusterName, loader, resourceRequestDelayMs, config, headers, callback);
        this.version = 1;
        this.xdsClient = client;
        this.resourceName = resourceName;
    }

    @Override
    public final void onChanged(XdsResourceData update) {
        EndpointsData data = (EndpointsData) update;
        // The update is wrapped in a GrpcCallContext task (code 8) and run on the calling thread,
        // not posted to an executor.
        new GrpcCallContext(this, 8, data, false).run();
    }

    @Override
    public final void onError(Priority2 status) {
        if (canceled) {
            return;
        }
        String resourceName = this.resourceName;
        String identifier = resourceName != null ? resourceName : key;
        // The status names the resource, copies the server's code and description, and keeps its
        // cause; with resourceName null and key "c1", the text starts "Unable to load EDS c1.".
        priority = Priority2.LOAD_FAILURE.withDescription("Unable to load EDS " + identifier + ". xDS server returned: " + status.code + ": " + status.description).withCause(status.cause);
        io.grpc.xds.h client = xdsClient;
        client.m.logger.log(XdsLogger$XdsLogLevel.WARNING, "Received EDS error: {0}", new Object[]{status});
        io.grpc.xds.h.h(client);
    }

    @Override
    public final void onResourceDoesNotExist(String resourceName) {
        if (canceled) {
            return;
        }
        io.grpc.xds.h client = xdsClient;
        client.m.logger.log(XdsLogger$XdsLogLevel.INFO, "Resource {0} unavailable", new Object[]{resourceName});
        this.priority = Priority2.RESOURCE_MISSING;
        // A missing resource pauses the request and drops its listener before the client is
        // notified.
        paused = true;
        listener = null;
        io.grpc.xds.h.g(client);
    }

    @Override
    public final void stopWatching() {
        ClientContext clientContext = xdsClient.m;
        // canceled is set before the removal task is queued, so onError and onResourceDoesNotExist
        // ignore calls that arrive before that task runs.
        canceled = true;
        String str = resourceName;
        if (str == null) {
            str = key;
        }
        clientContext.logger.log(XdsLogger$XdsLogLevel.INFO, "Stop watching EDS resource {0}", new Object[]{str});
        ResourceWatchers resourceWatchers = clientContext.resourceWatchers;
        resourceWatchers.executor.execute(new MultiTaskRunnable(resourceWatchers, EdsResourceType.INSTANCE, str, this, 8, false));
    }

    @Override
    public final void startWatching() {
        ClientContext clientContext = xdsClient.m;
        String str = resourceName;
        if (str == null) {
            str = key;
        }
        clientContext.logger.log(XdsLogger$XdsLogLevel.INFO, "Start watching EDS resource {0}", new Object[]{str});
        ResourceWatchers resourceWatchers = clientContext.resourceWatchers;
        Node2 node = clientContext.node;
        // Unlike the stop task, the start task also receives the client's node.
        resourceWatchers.executor.execute(new WatcherTaskRunnable(resourceWatchers, EdsResourceType.INSTANCE, str, this, node, 1));
    }
}
