/*
 * Wraps a reflective array type, either a GenericArrayType or an array Class, and sorts its
 * component type into one of four JavaType kinds: primitive, nested array, wildcard or plain
 * class. All of this happens once, in the constructor. A nested array builds another
 * ArrayJavaType, so a multi-dimensional array becomes a chain with one object per dimension.
 * Annotations are set to the shared EmptyList instance. Any other Type goes to ErrorUtils.fail.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ArrayJavaType extends JavaType {
    public final EmptyList annotations;
    public final JavaType componentType;
    public final Type javaType;

    public ArrayJavaType(Type type) {
        this.javaType = type;
        JavaType javaType;
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            // Dereferences the component, so a null component throws NullPointerException before
            // any classification.
            genericComponentType.getClass();
            // Primitive components are checked first. Arrays are checked before wildcards, so for
            // List<String>[][] the component List<String>[] recurses into a new ArrayJavaType.
            if (!(genericComponentType instanceof Class) || !((Class) genericComponentType).isPrimitive()) {
                if ((genericComponentType instanceof GenericArrayType) || ((genericComponentType instanceof Class) && ((Class) genericComponentType).isArray())) {
                    javaType = new ArrayJavaType(genericComponentType);
                } else if (genericComponentType instanceof WildcardType) {
                    javaType = new WildcardJavaType((WildcardType) genericComponentType);
                } else {
                    javaType = new ClassJavaType(genericComponentType);
                }
            } else {
                javaType = new PrimitiveJavaType((Class) genericComponentType);
            }
        } else {
            // For example, int[][] yields component int[], which recurses; that inner object then
            // resolves int to a PrimitiveJavaType.
            if ((type instanceof Class) && ((Class) type).isArray()) {
                Class<?> componentType = ((Class) type).getComponentType();
                componentType.getClass();
                Class<?> cls = componentType;
                if (cls.isPrimitive()) {
                    javaType = new PrimitiveJavaType(cls);
                } else if (((Object) cls instanceof GenericArrayType) || cls.isArray()) {
                    javaType = new ArrayJavaType(cls);
                } else if ((Object) cls instanceof WildcardType) {
                    javaType = new WildcardJavaType((WildcardType) (Object) cls);
                } else {
                    javaType = new ClassJavaType((Type) cls);
                }
            } else {
                // Reached by any Type that is neither form of array, such as a plain non-array
                // Class or a ParameterizedType.
                ErrorUtils.fail("Not an array type (", type.getClass(), "): ", type);
                throw null;
            }
        }
        this.componentType = javaType;
        this.annotations = EmptyList.a;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }

    @Override
    public final Type getType() {
        return this.javaType;
    }
}
