package unnamed;

/**
 * Contract to bind a request target, bind a session target and release.
 */
public interface ResourceCallbacks {
    void bindRequest(RequestTarget requestTarget);

    void bindSession(SessionTarget sessionTarget);

    void release();
}
