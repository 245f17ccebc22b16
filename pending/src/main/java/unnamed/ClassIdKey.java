/*
 * Map or set key that compares and hashes by classId alone. The source rides along but never
 * affects equality, so two keys with different sources are treated as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ClassIdKey {
    public final Name classId;
    public final kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b source;

    public ClassIdKey(Name classId, kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b source) {
        Objects.requireNonNull(classId);
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ClassIdKey && Intrinsics.areEqual(this.classId, ((ClassIdKey)object).classId);
    }

    @Override
    public final int hashCode() {
        return this.classId.hashCode();
    }
}
