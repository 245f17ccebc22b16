/*
 * Receives one callback payload per call and returns nothing.
 */
package unnamed;

public interface ConsumerCallback {
 void accept(CallbackPayload value);
}
