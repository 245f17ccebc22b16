/*
 * Keeps method usages whose declaring type is not java.lang.Object, by comparing qualified names.
 * Its argument is cast, so only MethodUsage values may be passed.
 */
package unnamed;

import com.github.javaparser.resolution.MethodUsage;

import java.util.function.Predicate;


public final class MethodUsagePredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return !Object.class.getName().equals(((MethodUsage) obj).declaringType().getQualifiedName());
    }
}
