/*
 * Immutable wrapper holding one Payload reference, set once at construction.
 */
package unnamed;

public final class Holder2 {
    public final Payload value;

    public Holder2(Payload value) {
        this.value = value;
    }
}
