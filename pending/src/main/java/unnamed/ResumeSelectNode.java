/*
 * Atomic operation that checks the owner's state is still the marker. On success it replaces
 * itself in the affected node with the head and then calls the head's d with next; on failure it
 * puts next there instead.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeSelectNode extends AtomicOperation {
    public final HeadNode head;
    public final NodeOwner owner;
    public final ListHolder marker;
    public ActiveListHead next;

    public ResumeSelectNode(HeadNode head, NodeOwner owner, ListHolder marker) {
        super();
        this.owner = owner;
        this.marker = marker;
        this.head = head;
    }

    @Override
    public final OpMarker prepare(Object obj) {
        // Null means preparation passed; any other owner state yields the FAILED marker.
        if (this.owner.getState() == this.marker) {
            return null;
        }
        return OpMarkers.FAILED;
    }

    @Override
    public final void complete(Object obj, Object obj2) {
        kotlinx.coroutines.internal.a affected = (kotlinx.coroutines.internal.a) obj;
        boolean success = obj2 == null;
        kotlinx.coroutines.internal.a headNode = this.head;
        // A null obj2 means success. If the chosen replacement is null, nothing is swapped.
        kotlinx.coroutines.internal.a aVar = success ? headNode : this.next;
        if (aVar != null) {
            AtomicReferenceFieldUpdater updater = kotlinx.coroutines.internal.a.a_3;
            // Retries the compare-and-set only while the affected node still points at this
            // operation; once another thread has swapped it out, the loop ends without acting.
            do {
                if (updater.compareAndSet(affected, this, aVar)) {
                    if (success) {
                        ActiveListHead nextHead = this.next;
                        Objects.requireNonNull(nextHead);
                        headNode.d(nextHead);
                        return;
                    }
                    return;
                }
            } while (updater.get(affected) == this);
        }
    }
}
