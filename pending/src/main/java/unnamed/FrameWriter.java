/*
 * Moves bytes out of a QueuedSink's shared buffer and into its underlying sink. Under the owner's
 * lock, the task copies a snapshot of the buffer into a local SegmentBuffer and clears the
 * enqueued flag. It then writes outside the lock, so producers can keep filling the buffer during
 * I/O. Type 0 also settles the pending count after the write, while other types flush the sink.
 */
package unnamed;

public final class FrameWriter extends SinkTask {
   public final int type;
   public final QueuedSink owner;

   public FrameWriter(QueuedSink owner, int type) {
      super(owner, 0);
      this.type = type;
      this.owner = owner;
      Tracing.linkOut();
   }

   // type 0 writes the complete segments of the pending buffer; any other type writes all of it and flushes
   @Override
   public final void doRun() {
      switch (this.type) {
         case 0: {
            SegmentBuffer write = new SegmentBuffer();
            Tracing.traceTask();
            try {
               Tracing.linkIn();
               QueuedSink sink;
               int pending;
               synchronized (this.owner.lock) {
                  SegmentBuffer read = this.owner.buffer;
                  // Only whole segments are taken. A partly filled last segment stays in the
                  // shared buffer for a later write.
                  write.write(read, read.completeSegmentByteCount());
                  sink = this.owner;
                  // The flag is cleared while the lock is held, so data added after this snapshot
                  // can schedule another write task.
                  sink.writeEnqueued = false;
                  // The pending count is captured together with the snapshot it describes.
                  pending = sink.pendingCount;
               }

               sink.sink.write(write, write.size);
               synchronized (this.owner.lock) {
                  // Subtracting the captured count, rather than zeroing it, keeps counts added
                  // while the write ran. For example, 5 pending at the snapshot and 2 added during
                  // the write leave 2.
                  this.owner.pendingCount -= pending;
               }
            } catch (Throwable e) {
               // The Tracing.closeable step still runs when the write fails. Anything it throws is
               // attached as suppressed, so the original error propagates.
               try {
                  Tracing.closeable.getClass();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }

               throw e;
            }

            Tracing.closeable.getClass();
            return;
         }
         default: {
            SegmentBuffer write = new SegmentBuffer();
            Tracing.traceTask();
            try {
               Tracing.linkIn();
               QueuedSink sink;
               synchronized (this.owner.lock) {
                  SegmentBuffer read = this.owner.buffer;
                  write.write(read, read.size);
                  sink = this.owner;
                  // Cleared under the lock, so a flush requested after this snapshot schedules
                  // another task.
                  sink.flushEnqueued = false;
               }

               sink.sink.write(write, write.size);
               // Flushes only after the copied bytes have been handed to the sink.
               this.owner.sink.flush();
            } catch (Throwable e) {
               try {
                  Tracing.closeable.getClass();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }

               throw e;
            }

            Tracing.closeable.getClass();
            return;
         }
      }
   }
}
