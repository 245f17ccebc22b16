/*
 * Request body backed by one InputStream. writeTo copies the stream to the output in chunks of up
 * to 4096 bytes and then closes it, so the body can be sent only once and isRepeatable reports
 * false.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamRequestBody extends BaseHttpEntity {
  /**
   * The input stream that provides the content of this request.
   */
  public InputStream content;

  /**
   * The length of this request body.
   */
  public long contentLength;

  @Override
  public final InputStream getContent() {
    StateChecks.check(content != null, "Content has not been provided");
    return content;
  }

  @Override
  public final long getContentLength() {
    return contentLength;
  }

  @Override
  public final boolean isRepeatable() {
    return false;
  }

  @Override
  public final boolean isStreaming() {
    // Streaming only when a stream is set and it is not the shared EmptyContentStream instance; a
    // null stream also reports false.
    return content != null && content != EmptyContentStream.INSTANCE;
  }

  @Override
  public final void writeTo(OutputStream out) throws IOException {
    InputStream instream = getContent();
    try {
      byte[] buffer = new byte[4096];
      int l;
      // read returns -1 only at end of stream; a read of 0 bytes writes nothing and the loop goes
      // on.
      while ((l = instream.read(buffer)) != -1) {
        out.write(buffer, 0, l);
      }
    } finally {
      // Closed in finally so the source is released even when a read or write throws; a later
      // writeTo would then read from a closed stream.
      instream.close();
    }
  }
}
