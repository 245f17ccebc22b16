/*
 * Extends AnnotationLoader with two property reads, each taking a WorkRequestBuilder, a
 * ProtoBuf$Property message and an ErrorType, and returning an untyped Object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public interface PropertyDeserializer extends AnnotationLoader {
    Object readProperty(WorkRequestBuilder workRequestBuilder, ProtoBuf$Property protoBuf$Property, ErrorType errorType);

    Object readPropertyValue(WorkRequestBuilder workRequestBuilder, ProtoBuf$Property protoBuf$Property, ErrorType errorType);
}
