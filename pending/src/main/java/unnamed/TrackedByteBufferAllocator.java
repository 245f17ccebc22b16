/*
 * Allocates, frees and resizes direct ByteBuffers without a cleaner and keeps two counters in step
 * with them. One is the AtomicLong p held statically in a, which is updated only when it is
 * non-null. The other is a ByteCounter reached through the owning allocator's d.b field. Each
 * operation changes the ByteCounter by the change in capacity.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

public final class TrackedByteBufferAllocator
extends NoCleanerDirectBuffer {
    @Override
    public final ByteBuffer allocateDirect(int n) {
        ByteBuffer byteBuffer = null;
        io.grpc.netty.shaded.io.netty.util.internal.a.n(n);
        try {
            byteBuffer = DirectMemory.allocateDirectNoCleaner(n);
        }
        catch (Throwable throwable) {
            AtomicLong atomicLong = io.grpc.netty.shaded.io.netty.util.internal.a.p;
            if (atomicLong != null) {
                atomicLong.addAndGet(- (long)n);
            }
            io.grpc.netty.shaded.io.netty.util.internal.a.p(throwable);
        }
        io.grpc.netty.shaded.io.netty.buffer.t bufferAllocator = (io.grpc.netty.shaded.io.netty.buffer.t)super.allocator;
        // The ByteCounter gets the buffer's actual capacity rather than the requested n.
        int n2 = byteBuffer.capacity();
        // Count the new buffer in the allocator's direct memory metric
        ((ByteCounter) bufferAllocator.d.b).add(n2);
        return byteBuffer;
    }

    @Override
    public final void freeDirect(ByteBuffer byteBuffer) {
        // Capacity is read before the memory at the buffer's address is freed; both counters are
        // then reduced by it.
        int n = byteBuffer.capacity();
        BufferCleaner cleaner = io.grpc.netty.shaded.io.netty.util.internal.a.a_3;
        int n2 = byteBuffer.capacity();
        DirectMemory.freeMemory(DirectMemory.getLong(byteBuffer, DirectMemory.ADDRESS_FIELD_OFFSET));
        AtomicLong atomicLong = io.grpc.netty.shaded.io.netty.util.internal.a.p;
        if (atomicLong != null) {
            atomicLong.addAndGet(- (long)n2);
        }
        ((ByteCounter) ((io.grpc.netty.shaded.io.netty.buffer.t) this.allocator).d.b).add(- n);
    }

    @Override
    public final ByteBuffer reallocateDirect(int n, ByteBuffer byteBuffer) {
        int n2 = byteBuffer.capacity();
        ByteBuffer byteBuffer2 = super.reallocateDirect(n, byteBuffer);
        io.grpc.netty.shaded.io.netty.buffer.t bufferAllocator = (io.grpc.netty.shaded.io.netty.buffer.t)super.allocator;
        // Only the difference is counted: if capacity goes from 64 to 256, 192 is added, and
        // shrinking adds a negative value.
        int n3 = byteBuffer2.capacity() - n2;
        ((ByteCounter) bufferAllocator.d.b).add(n3);
        return byteBuffer2;
    }

    public TrackedByteBufferAllocator(BufferAllocator bufferAllocator, int n, int n2) {
        super(bufferAllocator, n, n2);
    }
}
