/*
 * Supplies direct, off-heap ByteBuffer memory for a pooled buffer arena, and copies and releases
 * it. Each allocation picks one of two paths on the a.o flag. With a.o set, memory comes from
 * DirectMemory.allocate after a.n is called with the size, and a failed allocation subtracts that
 * size from the a.p counter. Without it, ByteBuffer.allocateDirect is used. j builds
 * page-structured chunks and k single-size chunks, both padding by the configured alignment when
 * it is nonzero. c releases a chunk along the same two paths, while h and i choose their paths on
 * j.q.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

public final class PooledDirectBufferAllocator extends io.grpc.netty.shaded.io.netty.buffer.j {
   @Override
   public final void c(MemoryChunk chunk) {
      if (io.grpc.netty.shaded.io.netty.util.internal.a.o) {
         ByteBuffer memory = (ByteBuffer) chunk.nioBuffer;
         int capacity = memory.capacity();
         DirectMemory.free(DirectMemory.addressOf(memory, DirectMemory.addressOffset));
         AtomicLong usedMemory = io.grpc.netty.shaded.io.netty.util.internal.a.p;
         if (usedMemory != null) {
            usedMemory.addAndGet((long) (-capacity));
         }

      } else {
         ByteBuffer memory = (ByteBuffer) chunk.nioBuffer;
         io.grpc.netty.shaded.io.netty.util.internal.a.s.a(memory);
      }
   }

   @Override
   public final boolean f() {
      return true;
   }

   @Override
   public final void h(Object src, int srcOffset, PooledBuffer dst, int length) {
      ByteBuffer source = (ByteBuffer) src;
      // A zero length copies nothing and touches neither buffer.
      if (length != 0) {
         // Copies between raw addresses: the source address plus srcOffset goes to the destination
         // memory address plus dst.offset.
         if (io.grpc.netty.shaded.io.netty.buffer.j.q) {
            long addressOffset = DirectMemory.addressOffset;
            long srcAddress = DirectMemory.addressOf(source, addressOffset);
            long dstAddress = DirectMemory.addressOf((ByteBuffer) dst.memory, addressOffset) + (long) dst.offset;
            DirectMemory.copyMemory(srcAddress + (long) srcOffset, dstAddress, length);
         } else {
            // A duplicate windowed to [srcOffset, srcOffset + length) leaves the caller's position
            // and limit alone. With srcOffset 10 and length 4, bytes 10 to 13 land in the target
            // starting at dst.offset.
            ByteBuffer sourceCopy = source.duplicate();
            ByteBuffer target = dst.tmpNioBuffer();
            ((Buffer) sourceCopy).position(srcOffset).limit(srcOffset + length);
            ((Buffer) target).position(dst.offset);
            target.put(sourceCopy);
         }
      }
   }

   @Override
   public final PooledBuffer i(int maxCapacity) {
      // Takes a buffer from r.x.A() when j.q is set and from n.w.A() otherwise, then resets it
      // with maxCapacity before returning it.
      if (io.grpc.netty.shaded.io.netty.buffer.j.q) {
         PooledBuffer buffer = (io.grpc.netty.shaded.io.netty.buffer.r) io.grpc.netty.shaded.io.netty.buffer.r.x.A();
         buffer.reset(maxCapacity);
         return buffer;
      } else {
         PooledBuffer buffer = (io.grpc.netty.shaded.io.netty.buffer.n) io.grpc.netty.shaded.io.netty.buffer.n.w.A();
         buffer.reset(maxCapacity);
         return buffer;
      }
   }

   @Override
   public final MemoryChunk j(int pageSize, int pageLimit, int pageShift, int chunkSize) {
      ArenaConfig config = this.p_2;
      int alignment = config.alignment;
      ByteBuffer buffer = null;
      // With no alignment, the same buffer is passed to MemoryChunk twice, as both the allocated
      // memory and the memory to use.
      if (alignment == 0) {
         if (io.grpc.netty.shaded.io.netty.util.internal.a.o) {
            io.grpc.netty.shaded.io.netty.util.internal.a.n(chunkSize);

            try {
               buffer = DirectMemory.allocate(chunkSize);
            } catch (Throwable e) {
               // Subtracts the requested size from the a.p counter when present, then passes the
               // error to a.p(e).
               AtomicLong usedMemory = io.grpc.netty.shaded.io.netty.util.internal.a.p;
               if (usedMemory != null) {
                  usedMemory.addAndGet((long) (-chunkSize));
               }

               io.grpc.netty.shaded.io.netty.util.internal.a.p(e);
            }
         } else {
            buffer = ByteBuffer.allocateDirect(chunkSize);
         }

         return new MemoryChunk(this, buffer, buffer, pageSize, pageShift, chunkSize, pageLimit);
      } else {
         // Allocate extra room so the memory can be aligned.
         int capacity = chunkSize + alignment;
         if (io.grpc.netty.shaded.io.netty.util.internal.a.o) {
            io.grpc.netty.shaded.io.netty.util.internal.a.n(capacity);

            try {
               buffer = DirectMemory.allocate(capacity);
            } catch (Throwable e) {
               AtomicLong usedMemory = io.grpc.netty.shaded.io.netty.util.internal.a.p;
               if (usedMemory != null) {
                  usedMemory.addAndGet((long) (-capacity));
               }

               io.grpc.netty.shaded.io.netty.util.internal.a.p(e);
            }
         } else {
            buffer = ByteBuffer.allocateDirect(capacity);
         }

         // With chunkSize 16384 and alignment 64, 16448 bytes are allocated and a.c derives the
         // aligned view from them. The unaligned buffer goes into the chunk alongside it.
         ByteBuffer aligned = io.grpc.netty.shaded.io.netty.util.internal.a.c(config.alignment, buffer);
         return new MemoryChunk(this, buffer, aligned, pageSize, pageShift, chunkSize, pageLimit);
      }
   }

   @Override
   public final MemoryChunk k(int size) {
      ArenaConfig config = this.p_2;
      int alignment = config.alignment;
      ByteBuffer buffer = null;
      if (alignment == 0) {
         if (io.grpc.netty.shaded.io.netty.util.internal.a.o) {
            io.grpc.netty.shaded.io.netty.util.internal.a.n(size);

            try {
               buffer = DirectMemory.allocate(size);
            } catch (Throwable e) {
               AtomicLong usedMemory = io.grpc.netty.shaded.io.netty.util.internal.a.p;
               if (usedMemory != null) {
                  usedMemory.addAndGet((long) (-size));
               }

               io.grpc.netty.shaded.io.netty.util.internal.a.p(e);
            }
         } else {
            buffer = ByteBuffer.allocateDirect(size);
         }

         return new MemoryChunk(this, buffer, buffer, size);
      } else {
         // Allocate extra room so the memory can be aligned.
         int capacity = alignment + size;
         if (io.grpc.netty.shaded.io.netty.util.internal.a.o) {
            io.grpc.netty.shaded.io.netty.util.internal.a.n(capacity);

            try {
               buffer = DirectMemory.allocate(capacity);
            } catch (Throwable e) {
               AtomicLong usedMemory = io.grpc.netty.shaded.io.netty.util.internal.a.p;
               if (usedMemory != null) {
                  usedMemory.addAndGet((long) (-capacity));
               }

               io.grpc.netty.shaded.io.netty.util.internal.a.p(e);
            }
         } else {
            buffer = ByteBuffer.allocateDirect(capacity);
         }

         ByteBuffer aligned = io.grpc.netty.shaded.io.netty.util.internal.a.c(config.alignment, buffer);
         return new MemoryChunk(this, buffer, aligned, size);
      }
   }

   public PooledDirectBufferAllocator(io.grpc.netty.shaded.io.netty.buffer.m allocator, ArenaConfig config) {
      super(allocator, config);
   }
}
