/*
 * Presents another buffer as a read-only view. Every get and bulk read forwards to the wrapped
 * buffer at the same absolute index. Each set method, capacity change, ensureWritable and
 * backing-array access throws ReadOnlyBufferException. Slices, single NIO buffers and duplicates
 * are handed out in read-only form. Memory address, reference count, allocator and byte order
 * queries report the wrapped buffer's values.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;

public final class ReadOnlyByteBuf extends BaseBuffer {
	/**
	 * For a ReadOnlyByteBuf or DuplicatedBuffer source, this holds the source's unwrap() result
	 * rather than the source itself.
	 */
	public final HeaderInput wrapped;

	/**
	 * Maximum capacity comes from the source, and the view starts at the source's reader and
	 * writer indices.
	 */
	public ReadOnlyByteBuf(HeaderInput headerInput) {
		super(headerInput.maxCapacity());
		// Unwrapping one level keeps views from nesting: a read-only view of a read-only view
		// reads the same underlying buffer directly instead of going through a chain of wrappers.
		if (headerInput instanceof ReadOnlyByteBuf || headerInput instanceof DuplicatedBuffer) {
			wrapped = headerInput.unwrap();
		}
		else {
			wrapped = headerInput;
		}
		setIndex(headerInput.readerIndex(), headerInput.writerIndex());
	}

	/**
	 * Bulk reads fill the caller's target from the wrapped buffer but return this view, not the
	 * wrapped buffer, so chained calls stay on the read-only view.
	 */
	@Override
	public HeaderInput readBytesInto(int index, ByteBuffer target) {
		wrapped.readBytesInto(index, target);

		return this;
	}

	@Override
	public HeaderInput readBytesTo(OutputStream target, int index, int length) throws IOException {
		wrapped.readBytesTo(target, index, length);

		return this;
	}

	@Override
	public int getUnsignedMedium(int index) {
		return wrapped.getUnsignedMedium(index);
	}

	@Override
	public long getUnsignedInt(int index) {
		return wrapped.getUnsignedInt(index);
	}

	/**
	 * Each At-suffixed getter forwards to the same wrapped getter as its plain counterpart, so
	 * both spellings return identical values.
	 */
	@Override
	public byte getByteAt(int index) {
		return wrapped.getByte(index);
	}

	@Override
	public int getIntAt(int index) {
		return wrapped.getInt(index);
	}

	@Override
	public short getUnsignedShort(int index) {
		return wrapped.getUnsignedShort(index);
	}

	@Override
	public short getShort(int index) {
		return wrapped.getShort(index);
	}

	@Override
	public int getUnsignedMediumAt(int index) {
		return wrapped.getUnsignedMedium(index);
	}

	@Override
	public long getLongAt(int index) {
		return wrapped.getLong(index);
	}

	@Override
	public long getUnsignedIntAt(int index) {
		return wrapped.getUnsignedInt(index);
	}

	@Override
	public short getUnsignedShortAt(int index) {
		return wrapped.getUnsignedShort(index);
	}

	@Override
	public int getMedium(int index) {
		return wrapped.getMedium(index);
	}

	@Override
	public short getShortAt(int index) {
		return wrapped.getShort(index);
	}

	@Override
	public int getMediumAt(int index) {
		return wrapped.getMedium(index);
	}

	/**
	 * Reports no writable space whatever the indices are, matching canWrite below.
	 */
	@Override
	public boolean isWritable() {
		return false;
	}

	/**
	 * Each set method throws instead of forwarding, so the wrapped buffer cannot be changed
	 * through this view.
	 */
	@Override
	public void setByteAt(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public boolean isDirect() {
		return wrapped.isDirect();
	}

	@Override
	public HeaderInput setMedium(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public HeaderInput setBytes(int index, int length, byte[] source, int sourceIndex) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public void setShortAt(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public HeaderInput setBytesFromBuf(int index, HeaderInput source, int sourceIndex, int length) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public void setMediumAt(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public HeaderInput setBytesFromBuffer(int index, ByteBuffer source) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public void setLongAt(int index, long value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public void setIntAt(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public boolean hasMemoryAddress() {
		return wrapped.hasMemoryAddress();
	}

	@Override
	public void setShortLEAt(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public boolean isReadOnly() {
		return true;
	}

	@Override
	public HeaderInput setZero(int index, int length) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public void setMediumLEAt(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public HeaderInput setIntLE(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	/**
	 * Reports no array even when the wrapped buffer has one, and array() and arrayOffset() throw,
	 * so callers cannot reach a backing array and write into it.
	 */
	@Override
	public boolean hasArray() {
		return false;
	}

	@Override
	public boolean canWrite(int size) {
		return false;
	}

	@Override
	public HeaderInput setLong(int index, long value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public HeaderInput setShortLE(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public HeaderInput setMediumLE(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public HeaderInput setInt(int index, int value) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public long memoryAddress() {
		return wrapped.memoryAddress();
	}

	@Override
	public Allocator allocator() {
		return wrapped.allocator();
	}

	@Override
	public byte[] array() {
		throw new ReadOnlyBufferException();
	}

	/**
	 * The returned NIO buffer shares content with the wrapped buffer but is itself read-only, so
	 * put calls on it throw.
	 */
	@Override
	public ByteBuffer nioBuffer(int index, int length) {
		return wrapped.nioBuffer(index, length)
			.asReadOnlyBuffer();
	}

	@Override
	public HeaderInput slice(int index, int length) {
		return BufferWrappers.readOnly(wrapped.slice(index, length));
	}

	@Override
	public int arrayOffset() {
		throw new ReadOnlyBufferException();
	}

	@Override
	public int maxFastWritableBytes() {
		return wrapped.maxFastWritableBytes();
	}

	@Override
	public int getInt(int index) {
		return wrapped.getInt(index);
	}

	@Override
	public long getLong(int index) {
		return wrapped.getLong(index);
	}

	@Override
	public ByteBuffer[] nioBuffers(int index, int length) {
		return wrapped.nioBuffers(index, length);
	}

	@Override
	public HeaderInput unwrap() {
		return wrapped;
	}

	@Override
	public ByteOrder order() {
		return wrapped.order();
	}

	/**
	 * The view is already read-only, so no new wrapper is made.
	 */
	@Override
	public HeaderInput asReadOnly() {
		return this;
	}

	/**
	 * Reports the wrapped buffer's count; this view keeps no count of its own.
	 */
	@Override
	public int refCount() {
		return wrapped.refCount();
	}

	@Override
	public HeaderInput capacity(int newCapacity) {
		throw new ReadOnlyBufferException();
	}

	/**
	 * Passing this to the constructor unwraps it, so the duplicate wraps the same underlying
	 * buffer at the current reader and writer indices. A duplicate of a duplicate is therefore
	 * still only one level deep.
	 */
	@Override
	public HeaderInput duplicate() {
		return new ReadOnlyByteBuf(this);
	}

	@Override
	public int nioBufferCount(int index) {
		return 1;
	}

	@Override
	public HeaderInput ensureWritable(int minWritableBytes) {
		throw new ReadOnlyBufferException();
	}

	@Override
	public int forEachByte(int index, int length, ByteProcessor processor) {
		return wrapped.forEachByte(index, length, processor);
	}

	@Override
	public byte getByte(int index) {
		return wrapped.getByte(index);
	}

	@Override
	public HeaderInput readBytesIntoArray(int index, int length, byte[] target, int targetIndex) {
		wrapped.readBytesIntoArray(index, length, target, targetIndex);

		return this;
	}

	@Override
	public HeaderInput readBytesIntoBuf(int index, HeaderInput target, int targetIndex, int length) {
		wrapped.readBytesIntoBuf(index, target, targetIndex, length);

		return this;
	}
}
