/*
 * Supplies new objects on demand through create, typed only as Object.
 */
package unnamed;

public interface PoolFactory {
    Object create();
}
