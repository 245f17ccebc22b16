/*
 * Holds shared US-ASCII and base-encoding constants and builds an EscapeKey from a path string and
 * an escaper, noting whether the string begins with a colon.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class UriPathEscaper {
  public static final Charset asciiCharset = Charset.forName("US-ASCII");

  public static final BaseEncoding baseEncoding = KeyEncodings.BASE_ENCODING;

  public static EscapeKey forPath(String uri, AsciiEscaper escaper) {
    // The isEmpty check means an empty string gives false and never reaches charAt(0).
    boolean startsWithColon = !uri.isEmpty() && uri.charAt(0) == ':';
    BitSet validChars = KeyChars.VALID_CHARS;
    return new EscapeKey(uri, startsWithColon, escaper);
  }
}
