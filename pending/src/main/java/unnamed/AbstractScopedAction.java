/*
 * Abstract subclass of BaseScopedAction that adds no members of its own.
 */
package unnamed;

public abstract class AbstractScopedAction
        extends BaseScopedAction
{
}
