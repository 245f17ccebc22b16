/*
 * Holds one shared ServiceHub built from five results of the same static call plus 18.
 */
package unnamed;

public abstract class DefaultStateHolder {
	public static final ServiceHub defaultState = new ServiceHub(kotlin.collections.b.D(), kotlin.collections.b.D(),
			kotlin.collections.b.D(), kotlin.collections.b.D(), kotlin.collections.b.D(), 18);
}
