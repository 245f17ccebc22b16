package unnamed;

import org.apache.http.RequestLine;

import org.apache.http.HttpMessage;

/** A message that exposes its request line. */
public interface RequestLineProvider extends HttpMessage {

  RequestLine getRequestLine();
}
