/*
 * A substitution that answers type-projection lookups from one of two sources chosen by kind. With
 * kind 0 the source is a list of type constructors, and get builds a projection from the key's
 * class descriptor when the key is listed; with kind 1 the source is a map from constructor to
 * projection, which also answers isEmpty, and captured types are not approximated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class TypeRefinerAdapter extends SubstitutionBase {
    public final int kind;
    public final Object source;

    public TypeRefinerAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean approximatesCapturedTypes() {
        switch (this.kind) {
            case 1:
                return false;
            default:
                // Only kind 1 overrides this; kind 0 keeps the superclass answer.
                return super.approximatesCapturedTypes();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 1:
                return ((Map) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final TypeProjectionBase get(TypeConstructorBase key) {
        kotlin.reflect.jvm.internal.impl.types.f projection;
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                if (((ArrayList) obj).contains(key)) {
                    DescriptorBase descriptor = key.getDescriptor();
                    // The cast assumes each listed constructor has a class descriptor; any other
                    // descriptor type throws ClassCastException.
                    projection = ProjectionFactory.projectionFor((ClassDescriptorBase) descriptor);
                } else {
                    projection = null;
                }
                return projection;
            default:
                // Any non-zero kind reads the map; a missing key yields null, the same answer kind
                // 0 gives for an unlisted key.
                return (TypeProjectionBase) ((Map) obj).get(key);
        }
    }
}
