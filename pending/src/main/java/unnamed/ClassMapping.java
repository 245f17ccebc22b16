/*
 * Holds a from-class, a to-class and their MappingHandler in final fields set once at
 * construction.
 */
package unnamed;

public final class ClassMapping {
    public final Class fromClass;
    public final Class toClass;

    public final MappingHandler handler;

    public ClassMapping(Class fromClass, Class toClass, MappingHandler handler) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.handler = handler;
    }
}
