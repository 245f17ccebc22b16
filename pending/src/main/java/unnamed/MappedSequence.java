package unnamed;

import java.util.Iterator;

public final
class MappedSequence implements SourceIterable {
	public final SourceIterable source;
	public final ViewCallback transform;

	public MappedSequence( SourceIterable sequence, ViewCallback transform ) {
		this.source = sequence;
		this.transform = transform;
	}


	/**
	 * Each call builds a new MappedIterator over this sequence.
	 */
	@Override
	public final Iterator iterator() {
		return new MappedIterator ( this );
	}
}
