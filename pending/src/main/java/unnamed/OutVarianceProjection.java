/*
 * Represents a type projection with fixed out variance that always reports itself as projected.
 * Its type is taken once from TypeSource.outType() at construction, and substitute returns this
 * same instance, so substitution leaves the projection unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class OutVarianceProjection extends VarianceProjection {
    public final SimpleTypeModel type;

    public OutVarianceProjection(TypeSource type) {
        super();
        this.type = type.outType();
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final TypeModel getType() {
        return this.type;
    }

    @Override
    public final boolean isProjected() {
        return true;
    }

    @Override
    public final VarianceProjection substitute(TypeSubstitution typeSubstitutor) {
        return this;
    }
}
