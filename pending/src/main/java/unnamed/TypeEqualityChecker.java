/*
 * Compares two ff5 types for equality through the Kotlin reflection type checker. Both methods
 * reject null arguments, build a checker state from the shared typeCheckerContext, and compare the
 * two types after a conversion step. They differ in the flag passed when the state is built (false
 * versus true) and in the comparison routine they call.
 */
package unnamed;

public final class TypeEqualityChecker implements TypeComparison {
    public final kotlin.reflect.jvm.internal.impl.types.checker.b typeCheckerContext = KotlinTypeCheckerSingleton.INSTANCE;
    public final TypeRefiner kotlinTypeRefiner = new TypeRefiner(TypeRefiner.DEFAULT);

    public final boolean areEqualTypes(ff5 firstType, ff5 secondType) {
        firstType.getClass();
        secondType.getClass();
        return kotlin.reflect.jvm.internal.impl.types.a.e(jda.d(false, this.typeCheckerContext, 6), firstType.v0(), secondType.v0());
    }

    public final boolean areEqualTypesIgnoringFlexibility(ff5 firstType, ff5 secondType) {
        firstType.getClass();
        secondType.getClass();
        StateCallbackList state = jda.d(true, this.typeCheckerContext, 6);
        ResolvedType firstResolved = firstType.v0();
        ResolvedType secondResolved = secondType.v0();
        return kotlin.reflect.jvm.internal.impl.types.a.i(kotlin.reflect.jvm.internal.impl.types.a.a_3, state, firstResolved, secondResolved);
    }
}
