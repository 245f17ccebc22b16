/*
 * Seek map for a stream of unknown duration (-1): every seek offset is 0, and the position goes to
 * BaseSeekMap.
 */
package unnamed;

public final class UnknownDurationSeekMap extends BaseSeekMap implements SeekInfo {
	@Override
	public final long getDurationUs() {
		return -1L;
	}

	@Override
	public final int getMaxInputSize() {
		return -2147483647;
	}

	@Override
	public final long getSeekOffset(long timeUs) {
		return 0L;
	}

	public UnknownDurationSeekMap(long position) {
		super(position);
	}
}
