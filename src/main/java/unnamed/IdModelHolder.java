/*
 * Exposes a single long identifier through getIdModel to implementers.
 */
package unnamed;

public interface IdModelHolder {
    long getIdModel();
}
