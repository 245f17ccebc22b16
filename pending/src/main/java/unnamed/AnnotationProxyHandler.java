/*
 * Acts as the handler behind a dynamic proxy that stands in for an annotation instance, with
 * member values held in a map keyed by member name. The handler's invoke method returns the
 * annotation class for annotationType and reads hashCode and toString results from the two lazy
 * values each time they are asked for. It handles a one-argument equals by walking the member
 * method list, and it answers any other call by looking the method name up in the value map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class AnnotationProxyHandler implements InvocationHandler {
    public final Class annotationClass;
    public final LazyValue hashCodeValue;
    public final List memberMethods;
    public final Map values;
    public final LazyValue toStringValue;

    public AnnotationProxyHandler(Class cls, Map map, LazyValue lazyValue, LazyValue lazyValue2, List list) {
        this.annotationClass = cls;
        this.values = map;
        this.toStringValue = lazyValue;
        this.hashCodeValue = lazyValue2;
        this.memberMethods = list;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        Annotation annotation;
        Object invoke;
        Class annotationClass = this.annotationClass;
        List memberMethods = this.memberMethods;
        String name = method.getName();
        if (name != null) {
            int hashCode = name.hashCode();
            // A switch on the name's hash code picks a candidate, and each branch still confirms
            // with equals, so an unrelated name with the same hash code falls through to the
            // general path below.
            if (hashCode != -1776922004) {
                if (hashCode != 147696667) {
                    if (hashCode == 1444986633 && name.equals("annotationType")) {
                        return annotationClass;
                    }
                } else if (name.equals("hashCode")) {
                    return Integer.valueOf(((Number) this.hashCodeValue.getValue()).intValue());
                }
            } else if (name.equals("toString")) {
                return (String) this.toStringValue.getValue();
            }
        }
        // Only equals called with exactly one argument takes the comparison path; an equals with
        // no arguments or with several is treated like any other name and looked up in the map.
        boolean equalsNullSafe = Intrinsics.areEqual(name, "equals");
        Map map = this.values;
        if (!equalsNullSafe || objArr == null || objArr.length != 1) {
            if (map.containsKey(name)) {
                return map.get(name);
            }
            // Names not in the map fail here; a null argument array is printed as an empty list so
            // the message can still be built.
            throw new KotlinReflectionInternalError("Method is not supported: " + method + " (args: " + ArrayUtils.toList(objArr != null ? objArr : new Object[0]) + ')');
        }
        Object obj2 = ArrayUtils.single(objArr);
        if (obj2 instanceof Annotation) {
            annotation = (Annotation) obj2;
        } else {
            annotation = null;
        }
        boolean z = false;
        // The other object counts only if it is an annotation whose class matches this proxy's
        // annotation class; for any other argument the compared class is null and the result is
        // false.
        if (Intrinsics.areEqual(annotation != null ? ReflectionUtils.getJavaClass(ReflectionUtils.getAnnotationKClass(annotation)) : null, annotationClass)) {
            // Equal only when every member value matches the other annotation's value.
            z = true;
            // With an empty member list the loop does nothing, so any annotation of the same class
            // compares equal.
            Iterator it = memberMethods.iterator();
            while (it.hasNext()) {
                Method method2 = (Method) it.next();
                Object obj3 = map.get(method2.getName());
                try {
                    invoke = method2.invoke(obj2, (Object[]) null);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
                boolean equals;
                // Arrays need element-wise comparison because their own equals checks identity: a
                // stored int[]{1, 2} against a fresh int[]{1, 2} from the other annotation is true
                // through Arrays.equals but would be false through plain equality. The branch is
                // chosen by the stored value's type, and the other value is cast to that same
                // type.
                if (obj3 instanceof boolean[]) {
                    equals = Arrays.equals((boolean[]) obj3, (boolean[]) invoke);
                } else if (obj3 instanceof char[]) {
                    equals = Arrays.equals((char[]) obj3, (char[]) invoke);
                } else if (obj3 instanceof byte[]) {
                    equals = Arrays.equals((byte[]) obj3, (byte[]) invoke);
                } else if (obj3 instanceof short[]) {
                    equals = Arrays.equals((short[]) obj3, (short[]) invoke);
                } else if (obj3 instanceof int[]) {
                    equals = Arrays.equals((int[]) obj3, (int[]) invoke);
                } else if (obj3 instanceof float[]) {
                    equals = Arrays.equals((float[]) obj3, (float[]) invoke);
                } else if (obj3 instanceof long[]) {
                    equals = Arrays.equals((long[]) obj3, (long[]) invoke);
                } else if (obj3 instanceof double[]) {
                    equals = Arrays.equals((double[]) obj3, (double[]) invoke);
                } else if (obj3 instanceof Object[]) {
                    equals = Arrays.equals((Object[]) obj3, (Object[]) invoke);
                } else {
                    equals = Intrinsics.areEqual(obj3, invoke);
                }
                // The first mismatch ends the walk with false.
                if (!equals) {
                    z = false;
                    break;
                }
            }
        }
        return Boolean.valueOf(z);
    }

    // Rethrows exceptions from the reflective call unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
