/*
 * Single-method listener that receives a CallbackEvent.
 */
package unnamed;

public interface Callback
{
    void onEvent(CallbackEvent event);
}
