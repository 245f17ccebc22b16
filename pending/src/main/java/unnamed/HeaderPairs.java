/*
 * Holds an HTTP/2 header block as an AsciiText name/value array plus byte-array values wrapped as
 * AsciiText, with iteration and a text form both built on EntryIterator.
 */
package unnamed;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Headers$PseudoHeaderName;

import java.util.Iterator;

/**
 * getStatusValue returns slot 1 only when slot 0 is, by reference, the status pseudo-header name.
 * size() halves the combined lengths, so 4 name/value slots and 2 values give 3.
 */
public final class HeaderPairs extends AbstractHeaderBlock { public final AsciiText[] values; public final AsciiText[] namesAndValues;public HeaderPairs(AsciiText[] nameAndValues,byte[][] values){this.values=new AsciiText[values.length];for(int i=0;i<this.values.length;i++){this.values[i]=new AsciiText(values[i],false);}this.namesAndValues=nameAndValues;}@Override public final Iterator iterator(){return new EntryIterator(this);}@Override public final AsciiText getStatusValue() { return (this.namesAndValues.length >= 2 && this.namesAndValues[0] == Http2Headers$PseudoHeaderName.STATUS.a) ? this.namesAndValues[1] : null; } /**  {@inheritDoc} 
 *
 * @return number of headers in the block. */
@Override public final int size(){return (this.values.length+this.namesAndValues.length)/2;}@Override public final String toString(){StringBuilder sb=new StringBuilder(HeaderPairs.class.getSimpleName()).append('[');EntryIterator iter=new EntryIterator(this);String sep="";while(iter.hasNext()){iter.next();CharSequence key=(CharSequence)iter.getKey();CharSequence value=(CharSequence)iter.getValue();sb.append(sep).append(key).append(": ").append(value);sep=", ";}return sb.append(']').toString();}}
