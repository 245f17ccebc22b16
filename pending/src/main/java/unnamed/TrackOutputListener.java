/*
 * Callback contract for a track output with reset, configure, start, finish and consume steps.
 * consume is the only method declared to throw ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface TrackOutputListener {

  void reset();

  void configure(StreamFormat format, StreamOutput output);

  void start(int result, long bytesWrittenPastPosition);

  void finish(boolean parsedHeaders);

  void consume(ParsableByteArray data) throws ParserException;
}
