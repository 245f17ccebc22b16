/*
 * Declares the operations that fetch annotation lists for parts of Kotlin metadata: backing
 * fields, property delegates, enum entries, callables, properties, value parameters, types and
 * type parameters. The element-level loaders take a WorkRequestBuilder together with the proto
 * message or container. The type and type-parameter loaders take a ProtoNameResolver instead and
 * return ArrayList rather than List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface AnnotationLoader {
    List loadBackingFieldAnnotations(WorkRequestBuilder worker, ProtoBuf$Property protoBuf$Property);

    List loadCallableAnnotations(WorkRequestBuilder worker, AbstractSource protoContainer, AnnotatedCallableKind annotatedCallableKind);

    List loadEnumEntryAnnotations(WorkRequestBuilder worker, ProtoBuf$EnumEntry protoBuf$EnumEntry);

    List loadPropertyAnnotations(WorkRequestBuilder worker, AbstractSource property, AnnotatedCallableKind kind);

    List loadPropertyDelegateAnnotations(WorkRequestBuilder worker, ProtoBuf$Property protoBuf$Property);

    /**
     * parameterIndex picks out which value parameter of the callable is meant, and its own proto
     * message is passed alongside it.
     */
    List loadValueParameterAnnotations(WorkRequestBuilder worker, AbstractSource callable, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto);

    ArrayList loadTypeAnnotations(ClassProtoContainer protoContainer);

    ArrayList loadTypeAnnotationsOf(ProtoBuf$Type protoBuf$Type, ProtoNameResolver nameResolver);

    ArrayList loadTypeParameterAnnotations(ProtoBuf$TypeParameter protoBuf$TypeParameter, ProtoNameResolver nameResolver);
}
