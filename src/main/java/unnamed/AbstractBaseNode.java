/*
 * Abstract BaseViewModel subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseNode extends BaseViewModel {
}
