/*
 * Sits between a child balancer and the owner's helper for one cluster. Address updates are
 * rewritten so that each group carries the cluster name and the current watcher. The first group's
 * locality yields a reference-counted stats holder, and the result is forwarded to owner.helper
 * and wrapped in a LocalitySubchannel. State updates are stored and forwarded with the picker
 * wrapped in an XdsPicker, while updateWatcher swaps the watcher that later rewrites read.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableMap;

import io.grpc.ConnectivityState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards to the owner's helper, tagging address groups with the cluster name,
 * the current watcher and the locality they belong to.
 */
public final class XdsLoadBalancer extends LoadBalancerBase {
    public final XdsOwner owner;

    /**
     * Null until updateWatcher is given a non-null config; each rewriteAddresses call reads it
     * afresh.
     */
    public WatcherHolder watcher;
    /**
     * The latest state and picker passed to updateBalancingState, starting as IDLE with a
     * DefaultPicker of PickerStatus.none.
     */
    public ConnectivityState state;
    public ConnectivityPicker picker;
    /**
     * These three start as an empty list, 1024 and an empty map, and are handed to every XdsPicker
     * built in updateBalancingState.
     */
    public List addresses;
    public long maxCacheSize;
    public ImmutableMap attributes;
    /**
     * A null argument fails the constructor with a NullPointerException carrying the message
     * inFlights.
     */
    public final AtomicLong inFlightCount;
    /**
     * May be null; getOrCreateInstance then skips the stats store and returns a holder with no
     * instance.
     */
    public final ResourceLoaderBase instanceKey;

    public XdsLoadBalancer(XdsOwner owner, AtomicLong inFlights, ResourceLoaderBase instanceKey) {
        this.owner = owner;
        this.state = ConnectivityState.IDLE;
        this.picker = new DefaultPicker(PickerStatus.none);
        this.addresses = Collections.emptyList();
        this.maxCacheSize = 1024;
        inFlightCount = Preconditions.checkNotNull(inFlights, "inFlights");
        this.instanceKey = instanceKey;
        this.attributes = ImmutableMap.of();
    }

    @Override
    public final SubchannelHandle acceptResolvedAddresses(SubchannelArgs resolvedAddresses) {
        Attributes attributes = resolvedAddresses.attributes;

        List endpointAddresses = rewriteAddresses(resolvedAddresses.addresses);
        // The locality comes from the first address group only; an empty address list fails at
        // get(0).
        ResolvedInstance resolvedInstance = getOrCreateInstance(
                ((EquivalentAddressGroup) resolvedAddresses.addresses.get(0)).attributes);
        // One reference object is both stored under localityRefKey and given to the returned
        // LocalitySubchannel, so both point at the same holder.
        AtomicReference<ResolvedInstance> resolvedInstanceRef = new AtomicReference<>(resolvedInstance);

        attributes.getClass();
        ActionModePresenter attrsBuilder = new ActionModePresenter(attributes, 14);
        attrsBuilder.put(XdsOwner.localityRefKey, resolvedInstanceRef);
        // The authority attribute is copied only when this flag is on (it is off by default) and
        // the first group carries a value.
        if (FeatureFlags.getBoolean("GRPC_EXPERIMENTAL_XDS_AUTHORITY_REWRITE", false)) {
            Attributes eagAttributes = ((EquivalentAddressGroup) resolvedAddresses.addresses.get(0)).attributes;
            String mdAuthority = (String) eagAttributes.data.get(ObjectsUtil.authorityKey);
            if (mdAuthority != null) {
                attrsBuilder.put(ObjectsUtil.authorityKey, mdAuthority);
            }
        }

        KeyBuilder copyBuilder = resolvedAddresses.toBuilder();
        copyBuilder.setAddresses(endpointAddresses);

        copyBuilder.attrs = (Attributes) Preconditions.checkNotNull(attrsBuilder.build(), "attrs");
        SubchannelArgs backendAddresses = copyBuilder.build();

        // The owner's helper receives the rewritten copy, and its result is wrapped together with
        // the locality reference.
        SubchannelHandle status = owner.helper.acceptResolvedAddresses(backendAddresses);
        return new LocalitySubchannel(this, status, resolvedInstanceRef);
    }

    @Override
    public final void updateBalancingState(ConnectivityState state, ConnectivityPicker picker) {
        this.state = state;
        this.picker = picker;
        // state and picker are stored before forwarding, and the helper sees the wrapper rather
        // than the child picker.
        XdsPicker xdsPicker = new XdsPicker(
                this, picker, addresses, maxCacheSize, attributes);
        owner.helper.updateBalancingState(state, xdsPicker);
    }

    @Override
    public final HelperBase getHelper() {
        return owner.helper;
    }

    /**
     * Looks up, or creates, the reference-counted stats holder for the locality of the given
     * attributes and takes a reference on it.
     */
    public final ResolvedInstance getOrCreateInstance(Attributes attributes) {
        ResourceKey backend = (ResourceKey) attributes.data.get(ObjectsUtil.localityKey);
        String locality = (String) attributes.data.get(ObjectsUtil.localityNameKey);
        // Groups without a locality attribute all map to the same fallback ResourceKey and
        // locality name.
        if (backend == null) {
            backend = new ResourceKey("", "", "");
            locality = "";
        }
        ResourceLoaderBase key = this.instanceKey;
        InstanceHolder instance;
        if (key == null) {
            instance = null;
        } else {
            XdsOwner owner = this.owner;
            LoadStatsClient client = owner.client;
            String clusterName = owner.clusterName;
            String serviceName = owner.serviceName;
            LoadStatsStore store = (LoadStatsStore) client.statsStores.get(key);
            // A key with no store makes this block throw NullPointerException. Inside it, the
            // cluster, service and locality maps are created on demand under the store's lock.
            synchronized (store) {
                if (!store.clusterStats.containsKey(clusterName)) {
                    store.clusterStats.put(clusterName, new HashMap<>());
                }
                Map byService = (Map) store.clusterStats.get(clusterName);
                if (!byService.containsKey(serviceName)) {
                    byService.put(serviceName, new HashMap<>());
                }
                Map byLocality = (Map) byService.get(serviceName);
                // The first request for a locality creates the holder with a stopwatch from the
                // store's supplier. Every call then adds one reference, so two calls for the same
                // locality share one instance with refCount 2.
                if (!byLocality.containsKey(backend)) {
                    InstanceHolder created = new InstanceHolder(store, clusterName, serviceName, backend, (Stopwatch) store.stopwatchSupplier.get());
                    Preconditions.checkNotNull(created, "instance");
                    byLocality.put(backend, new RefCountedHolder(created));
                }
                RefCountedHolder holder = (RefCountedHolder) byLocality.get(backend);
                holder.refCount++;
                instance = (InstanceHolder) holder.instance;
            }
            // Queued after the lock is released, once for each call that has a key.
            client.executor.execute(new IndexedTask(15, client, key));
        }
        return new ResolvedInstance(instance, locality);
    }

    /**
     * Returns copies of the given address groups whose attributes also carry the cluster name
     * and, if present, the current watcher.
     */
    public final ArrayList rewriteAddresses(List addrs) {
        ArrayList addresses = new ArrayList<>();
        for (EquivalentAddressGroup addr : (List<EquivalentAddressGroup>) addrs) {
            Attributes attrs = addr.attributes;
            attrs.getClass();
            ActionModePresenter attrBuilder = new ActionModePresenter(attrs, 14);

            attrBuilder.put(ObjectsUtil.clusterNameKey, owner.clusterName);
            // Read once per group into a local; when there is no watcher the key is left off.
            WatcherHolder w = watcher;
            if (w != null) {
                attrBuilder.put(AuthorityKeys.watcherKey, w);
            }
            addresses.add(new EquivalentAddressGroup(addr.addresses, attrBuilder.build()));
        }
        return addresses;
    }

    /**
     * Replaces the watcher when the config differs from the current one, closing the old watcher.
     */
    public static void updateWatcher(XdsLoadBalancer balancer, ConfigHolder config) {
        final ConfigHolder current = balancer.watcher != null ? (ConfigHolder) balancer.watcher.config : null;
        // Equal configs, including both null, leave the current watcher untouched.
        if (Objects.equals(current, config)) {
            return;
        }
        WatcherHolder old = balancer.watcher;
        if (old != null) {
            // The old watcher is closed before the new one is built; a null config leaves no
            // watcher at all.
            old.close();
        }
        balancer.watcher = config != null ? new WatcherHolder(
                config, balancer.owner.client.securityConfig) : null;
    }
}
