/*
 * Describes one Java type parameter lazily for the Kotlin reflection type resolver, taking its
 * name from the reflected type variable and giving it invariant variance at construction.
 * computeUpperBounds converts each reflected bound into a resolver type, and when none is declared
 * it falls back to a single type built from the built-in Any and nullable Any types.
 * resolveTypeArguments hands a list to the components' bounds enhancer together with this
 * descriptor. The ServiceHub's source must be a JavaResolverComponents, since every use casts it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class LazyJavaTypeParameterDescriptor extends AbstractTypeParameterDescriptor {
    public final ServiceHub context;
    public final JavaTypeParameter javaTypeParameter;

    @Override
    public final List resolveTypeArguments(List list) {
        return ((JavaResolverComponents) this.context.source).boundsEnhancer.enhanceBounds(this, list, this.context);
    }

    @Override
    public final List computeUpperBounds() {
        Collection upperBounds;
        // Reflection reports Object as the sole bound when none is declared, so this array is
        // never empty.
        Type[] bounds = this.javaTypeParameter.typeVariable.getBounds();
        ArrayList arrayList = new ArrayList(bounds.length);
        for (Type bound : bounds) {
            arrayList.add(new ClassJavaType(bound));
        }
        ClassJavaType first = (ClassJavaType) kotlin.collections.a.H0(arrayList);
        // a single Object bound counts as no declared bound
        if (Intrinsics.areEqual(first != null ? first.type : null, Object.class)) {
            upperBounds = (Collection) EmptyList.a;
        } else {
            upperBounds = arrayList;
        }
        if (upperBounds.isEmpty()) {
            // Builds one type from the built-in Any and nullable Any types, both passed to d.a,
            // and returns it as the only bound.
            return CollectionsUtils.singletonList(kotlin.reflect.jvm.internal.impl.types.d.a(
                    ((JavaResolverComponents) this.context.source).module.getBuiltIns().getAnyType(),
                    ((JavaResolverComponents) this.context.source).module.getBuiltIns().getNullableAnyType()));
        }
        Iterable<ClassJavaType> iterable = upperBounds;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ClassJavaType bound : iterable) {
            // Each bound is converted by the context's fourth component, with common-usage
            // attributes that refer back to this descriptor.
            arrayList2.add(((kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a) this.context.fourth)
                    .c(bound, TypeAttributes.create(TypeUsage.COMMON, false, this, 3)));
        }
        return arrayList2;
    }

    public LazyJavaTypeParameterDescriptor(ServiceHub serviceHub, JavaTypeParameter javaTypeParameter, int i, DeclarationDescriptor declarationDescriptor) {
        super(((JavaResolverComponents) serviceHub.source).storageManager, declarationDescriptor,
                new kotlin.reflect.jvm.internal.impl.load.java.lazy.b(serviceHub, javaTypeParameter, false),
                Name.identifier(javaTypeParameter.typeVariable.getName()), Variance.INVARIANT, false, i,
                ((JavaResolverComponents) serviceHub.source).supertypeLoopChecker);
        this.context = serviceHub;
        this.javaTypeParameter = javaTypeParameter;
    }
}
