package unnamed;

/** A message that exposes its request line. */
public interface RequestLineProvider extends HttpMessageBase {

  HttpRequestLine getRequestLine();
}
