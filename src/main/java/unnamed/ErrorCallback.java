/*
 * Single-method callback through which a Throwable is delivered to onError.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Throwable th);
}
