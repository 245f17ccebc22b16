/*
 * Single-method callback that receives one signal event with an untyped parameter.
 */
package unnamed;

public interface SignalReceiver {
    void receiveSignalEvent(Object signalEventParam);
}
