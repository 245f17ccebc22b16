/*
 * Abstract subclass of AbstractBaseParent that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends AbstractBaseParent {
}
