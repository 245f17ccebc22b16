/*
 * Matcher that accepts an argument only when it is an instance of the given class, so null never
 * matches.
 */
package unnamed;

public final class InstanceOfMatcher extends Matcher {
    public final Class clazz;

    public InstanceOfMatcher(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public final boolean matches(Object argument) {
        return this.clazz.isInstance(argument);
    }
}
