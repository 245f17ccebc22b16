/*
 * Gives a derived view of another buffer whose reference count lives in a separate delegate. Every
 * count query, retain, release, touch and accessibility check is forwarded to that delegate, so
 * this view and the delegate share one lifetime. Views made by duplicate and slice keep the same
 * delegate and so share it too. The retained variants instead hand the wrapped buffer and this
 * view to static factories.
 */
package unnamed;

// Derived buffer whose reference count is kept by a delegate buffer.
public final
class DelegatingBuffer extends DerivedBuffer {
	/**
	 * Holds the reference count for this view and for every duplicate or slice made from it, since
	 * those get the same delegate.
	 */
	public final BufferBase delegate;


	public DelegatingBuffer ( BufferBase delegate, io.grpc.netty.shaded.io.netty.buffer.a buffer ) {
		super ( buffer );
		this.delegate = delegate;
	}


	@Override
	public final int refCnt0 ( ) {
		return delegate.refCnt();
	}


	@Override
	public final BufferBase duplicate ( ) {
		ensureAccessible();
		// The new view wraps this view, not the buffer beneath it, and reuses the delegate, so no
		// count is changed here.
		return new DelegatingBuffer ( delegate, this );
	}


	@Override
	public final BufferBase retainedDuplicate ( ) {
		// The cast requires the wrapped buffer to be of that exact type; any other buffer type
		// throws ClassCastException.
		return io.grpc.netty.shaded.io.netty.buffer.o.r2 ( ( io.grpc.netty.shaded.io.netty.buffer.a ) buffer, this, readerIndex, writerIndex );
	}


	@Override
	public final BufferBase slice ( int index, int length ) {
		checkRange ( index, length );
		return new DelegatingSlicedBuffer ( delegate, ( io.grpc.netty.shaded.io.netty.buffer.a ) buffer, index, length );
	}


	@Override
	public final boolean isAccessible0 ( ) {
		return delegate.isAccessible();
	}


	@Override
	public final boolean release0 ( ) {
		return delegate.release();
	}


	@Override
	public final BufferBase retainedSlice ( ) {
		// Covers the readable region only. For example, readerIndex 4 with 6 readable bytes
		// becomes retainedSlice(4, 6).
		return retainedSlice ( readerIndex, readableBytes() );
	}


	@Override
	public final BufferBase retainedSlice ( int index, int length ) {
		io.grpc.netty.shaded.io.netty.buffer.a parent = ( io.grpc.netty.shaded.io.netty.buffer.a ) buffer;
		BufferRecycler recycler = io.grpc.netty.shaded.io.netty.buffer.q.q;
		// The bounds check runs before the factory call, so if it throws, no retained slice is
		// created.
		SliceBounds.check ( index, length, parent );
		return io.grpc.netty.shaded.io.netty.buffer.q.r2 ( parent, this, index, length );
	}


	@Override
	public final boolean release0 ( int decrement ) {
		return delegate.release ( decrement );
	}


	@Override
	public final BufferBase retain0 ( ) {
		// Returns this view rather than the delegate, so chained calls keep working on the view.
		delegate.retain();
		return this;
	}


	@Override
	public final BufferBase touch0 ( ) {
		delegate.touch();
		return this;
	}


	@Override
	public final BufferBase touch0 ( Object hint ) {
		delegate.touch ( hint );
		return this;
	}
}
