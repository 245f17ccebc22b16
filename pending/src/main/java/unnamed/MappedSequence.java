/*
 * Pairs a source sequence with a transform function and hands this object, carrying both fields,
 * to a new MappedIterator on every iterator call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final
class MappedSequence implements SourceIterable {
	public final SourceIterable source;
	public final Function1 transform;

	public MappedSequence( SourceIterable sequence, Function1 transform ) {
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
