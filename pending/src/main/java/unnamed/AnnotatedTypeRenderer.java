/*
 * Gives a type model a readable form, and routes the base class's nullability and annotation
 * replacement to the two abstract copy methods that a subclass supplies. toString writes each
 * annotation wrapped in brackets and followed by a space, then the constructor, then the type
 * arguments, then a question mark when the type is marked nullable.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class AnnotatedTypeRenderer extends TypeModelBase implements SimpleTypeContract, TypeArgumentsContract {
    public abstract AnnotatedTypeRenderer withNullability(boolean newNullability);

    public abstract AnnotatedTypeRenderer withAnnotations(TypeAnnotations newAnnotations);

    public String toString() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.getAnnotations().iterator();

        while(iterator.hasNext()) {
            String[] parts = new String[]{"[", kotlin.reflect.jvm.internal.impl.renderer.b.e.w((Descriptor)iterator.next(), null), "] "};
            int index = 0;

            for(int count = 3; index < count; ++index) {
                String it = parts[index];
                builder.append(it);
            }
        }

        builder.append(this.getConstructor());
        // With no arguments no angle brackets are written, so a plain non-null type prints as just
        // its constructor.
        if (!((Collection)this.getArguments()).isEmpty()) {
            kotlin.collections.a.r0((Iterable)this.getArguments(), builder, ", ", "<", ">", null, 112);
        }

        if (this.isMarkedNullable()) {
            builder.append("?");
        }

        return builder.toString();
    }

    @Override
    public TypeModelBase makeNullable(boolean newNullability) {
        return this.withNullability(newNullability);
    }

    @Override
    public TypeModelBase replaceAnnotations(TypeAnnotations newAnnotations) {
        return this.withAnnotations(newAnnotations);
    }
}
