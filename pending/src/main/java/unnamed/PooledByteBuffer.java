/*
 * Base for a buffer that uses a region of a pooled memory chunk. init binds it to a chunk, handle,
 * offset, capacity (length) and reserved size (maxLength). NIO views are shifted by offset into
 * the chunk's memory, through a subclass-made view over that memory. o resizes in place while the
 * reserved region allows, and otherwise has the arena reallocate, copy and free the old region. p2
 * gives the region back to the arena and recycles this object, so init or reinit must run again
 * before the object is reused.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class PooledByteBuffer extends io.grpc.netty.shaded.io.netty.buffer.c {
    /**
     * Created lazily, reused by tmpNioBuffer and handed back to the arena on release.
     */
    public ByteBuffer tmpNioBuf;
    public io.grpc.netty.shaded.io.netty.buffer.m allocator;
    public MemoryChunk chunk;
    /**
     * Set to -1 on release; p2 only frees when the handle is 0 or more, so a second release does
     * nothing.
     */
    public long handle;
    public Object memory;
    public int offset;
    public final BufferReturnHandle recycleHandle;
    public io.grpc.netty.shaded.io.netty.buffer.l cache;
    /**
     * length is the capacity visible to callers; maxLength is the size reserved in the chunk and
     * the limit for growing in place.
     */
    public int length;
    public int maxLength;

    public PooledByteBuffer(BufferReturnHandle recycleHandle) {
        super(0);
        this.recycleHandle = recycleHandle;
    }

    /**
     * Returns the same cached instance each time; clear resets its position and limit but not its
     * contents, so two callers holding it change each other's bounds.
     */
    public final ByteBuffer tmpNioBuffer() {
        ByteBuffer byteBuffer = this.tmpNioBuf;
        if (byteBuffer == null) {
            ByteBuffer newInternalNioBuffer = newInternalNioBuffer(this.memory);
            this.tmpNioBuf = newInternalNioBuffer;
            return newInternalNioBuffer;
        }
        ((Buffer) byteBuffer).clear();
        return byteBuffer;
    }

    @Override
    public final int n() {
        return this.length;
    }

    @Override
    public final void p2() {
        long handle = this.handle;
        if (handle >= 0) {
            this.handle = -1L;
            this.memory = null;
            MemoryChunk chunk = this.chunk;
            io.grpc.netty.shaded.io.netty.buffer.j arena = chunk.arena;
            ByteBuffer byteBuffer = this.tmpNioBuf;
            int maxLength = this.maxLength;
            // The old nio view and cache are passed to the arena before the fields are cleared,
            // and the object is recycled only after every reference to the chunk is dropped.
            arena.d(chunk, byteBuffer, handle, maxLength, this.cache);
            this.tmpNioBuf = null;
            this.chunk = null;
            this.cache = null;
            this.recycleHandle.recycle(this);
        }
    }

    @Override
    public final HeaderInput M0() {
        return io.grpc.netty.shaded.io.netty.buffer.o.r2(this, this, this.a_3, this.b);
    }

    public final ByteBuffer internalNioBuffer(int i, int i2, boolean z) {
        // Buffer index i maps to i + offset in memory: with offset 64, i 10 and length 20, the
        // view gets position 74 and limit 94.
        int i3 = this.offset + i;
        // true gives a new view that belongs to the caller, false gives the shared temporary view.
        ByteBuffer newInternalNioBuffer = z ? newInternalNioBuffer(this.memory) : tmpNioBuffer();
        ((Buffer) newInternalNioBuffer).limit(i2 + i3).position(i3);
        return newInternalNioBuffer;
    }

    @Override
    public final boolean T() {
        return true;
    }

    @Override
    public final int b0() {
        // The result is capped by maxLength as well as e, so it never goes past the room reserved
        // in the chunk minus b.
        return Math.min(this.maxLength, this.e) - this.b;
    }

    public abstract ByteBuffer newInternalNioBuffer(Object obj);

    @Override
    public final HeaderInput l2(int i, int i2) {
        ObjectRecycler recycler = io.grpc.netty.shaded.io.netty.buffer.q.q;
        SliceChecks.checkBounds(i, i2, this);
        return io.grpc.netty.shaded.io.netty.buffer.q.r2(this, this, i, i2);
    }

    public ByteBuffer nioBufferInternal(int i, int i2) {
        // The range is checked before a new view is made, so R and f0 both go through Z1 first.
        Z1(i, i2);
        return internalNioBuffer(i, i2, true);
    }

    @Override
    public final int g0() {
        return 1;
    }

    public void reinit(MemoryChunk chunk, ByteBuffer tmpNioBuf, long handle, int offset, int capacity, int maxLength, io.grpc.netty.shaded.io.netty.buffer.l cache) {
        init(chunk, tmpNioBuf, handle, offset, capacity, maxLength, cache);
    }

    public void initSimple(MemoryChunk chunk, int maxLength) {
        // Binds the buffer to a whole chunk: handle 0, offset 0, capacity equal to maxLength and
        // no cache.
        init(chunk, null, 0L, 0, maxLength, maxLength, null);
    }

    public final void init(MemoryChunk chunk, ByteBuffer tmpNioBuf, long handle, int offset, int capacity, int maxLength, io.grpc.netty.shaded.io.netty.buffer.l cache) {
        // The chunk's reserved count grows by maxLength on each init, including each reinit.
        chunk.reservedBytes.add(maxLength);
        this.chunk = chunk;
        this.memory = chunk.memory;
        this.tmpNioBuf = tmpNioBuf;
        this.allocator = chunk.arena.a_3;
        this.cache = cache;
        this.handle = handle;
        this.offset = offset;
        this.length = capacity;
        this.maxLength = maxLength;
    }

    @Override
    public final ByteOrder l0() {
        return ByteOrder.BIG_ENDIAN;
    }

    @Override
    public final ByteBuffer f0(int i, int i2) {
        // slice makes the returned buffer's index 0 match buffer index i.
        return nioBufferInternal(i, i2).slice();
    }

    @Override
    public final ByteBuffer R(int i, int i2) {
        Z1(i, i2);
        return internalNioBuffer(i, i2, false);
    }

    @Override
    public final HeaderInput k1() {
        return null;
    }

    @Override
    public final ByteBuffer[] i0(int i, int i2) {
        // The memory is one contiguous region, so a single NIO buffer covers the range.
        return new ByteBuffer[]{f0(i, i2)};
    }

    public final void reset(int newCapacity) {
        // Sets the new e and zeroes a_3, b, d and c_3, which readies the object for reuse after it
        // leaves the recycler.
        this.e = newCapacity;
        io.grpc.netty.shaded.io.netty.buffer.c.l.getClass();
        io.grpc.netty.shaded.io.netty.buffer.c.k.lazySet(this, 2);
        this.a_3 = 0;
        this.b = 0;
        this.d = 0;
        this.c_3 = 0;
    }

    @Override
    public final HeaderInput O0() {
        // Slices from a_3 with length b - a_3.
        return l2(this.a_3, this.b - this.a_3);
    }

    @Override
    public final HeaderInput o(int newCapacity) {
        // Asking for the current capacity changes no storage and only calls h2.
        if (newCapacity == this.length) {
            h2();
            return this;
        }
        c2(newCapacity);
        MemoryChunk chunk = this.chunk;
        // Pooled buffers grow or shrink in place while the new capacity still fits the reserved region.
        if (!chunk.unpooled) {
            int length = this.length;
            int maxLength = this.maxLength;
            // Grows in place when the new size fits the reserved region: length 100, maxLength
            // 128, new size 120 sets length to 120.
            if (newCapacity > length) {
                if (newCapacity <= maxLength) {
                    this.length = newCapacity;
                    return this;
                }
            } else {
                // Shrinks in place only above half of maxLength, and for regions of 512 bytes or
                // less only within 16 of maxLength: with maxLength 256, 245 stays in place while
                // 200 reallocates; with maxLength 1024, 600 stays in place.
                if (newCapacity > maxLength >>> 1) {
                    if (maxLength > 512) {
                        this.length = newCapacity;
                        o2(newCapacity);
                        return this;
                    }
                    if (newCapacity > maxLength - 16) {
                        this.length = newCapacity;
                        o2(newCapacity);
                        return this;
                    }
                }
            }
        }
        // Otherwise the arena reallocates; the old region is copied and then freed outside the lock.
        io.grpc.netty.shaded.io.netty.buffer.j arena = chunk.arena;
        int oldCapacity;
        MemoryChunk oldChunk;
        ByteBuffer oldNioBuffer;
        long oldHandle;
        Object oldMemory;
        int oldOffset;
        int oldMaxLength;
        io.grpc.netty.shaded.io.netty.buffer.l oldCache;
        // The old fields are saved under the lock and the capacity is checked again, because the
        // arena call rebinds this buffer to a new region.
        synchronized (this) {
            oldCapacity = this.length;
            if (oldCapacity == newCapacity) {
                return this;
            }
            oldChunk = this.chunk;
            oldNioBuffer = this.tmpNioBuf;
            oldHandle = this.handle;
            oldMemory = this.memory;
            oldOffset = this.offset;
            oldMaxLength = this.maxLength;
            oldCache = this.cache;
            arena.a((io.grpc.netty.shaded.io.netty.buffer.l) arena.a_3.k.b(), this, newCapacity);
        }
        // Only min(old, new) bytes are copied; when shrinking, o2 runs first.
        if (newCapacity > oldCapacity) {
            newCapacity = oldCapacity;
        } else {
            o2(newCapacity);
        }
        arena.h(oldMemory, oldOffset, this, newCapacity);
        // The old region is freed only after its bytes have been copied into the new one.
        arena.d(oldChunk, oldNioBuffer, oldHandle, oldMaxLength, oldCache);
        return this;
    }

    @Override
    public final ByteAllocator e() {
        return this.allocator;
    }
}
