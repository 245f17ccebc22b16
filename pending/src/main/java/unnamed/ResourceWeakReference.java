/*
 * Weakly holds an active resource and is enqueued on the given queue after the resource is
 * collected. The resource id and its cacheable flag are read at construction, so they stay
 * available after the referent is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<ActiveResource> {
    public final boolean flag;
    public final ResourceId resource;
    public ResourceEntry next;

    public ResourceWeakReference(ResourceId resource, ActiveResource resourceObject, ReferenceQueue<? super ActiveResource> referenceQueue) {
        super(resourceObject, referenceQueue);
        ArgumentChecks.checkNotNull(resource, "Argument must not be null");
        this.resource = resource;
        this.flag = resourceObject.cacheable;
        this.next = null;
    }
}
