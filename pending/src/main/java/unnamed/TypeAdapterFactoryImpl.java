/*
 * Builds request and response body converters for a type. Selector 0 backs them with a Gson
 * instance held in source, and any other selector with a JSON Moshi holder. Both converter methods
 * switch on the same selector, so source must match it or the cast fails. The Moshi path passes
 * only the qualifier annotations that getQualifierAnnotations picks out.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TypeAdapterFactoryImpl extends ConverterFactory {
    public final int index;
    public final Object source;

    public TypeAdapterFactoryImpl(Object obj, int i) {
        this.index = i;
        this.source = obj;
    }

    /**
     * Keeps, in their original order, the annotations whose own type carries QualifierMarker. The
     * set is only created on the first match, so an array with no qualifiers returns the shared
     * empty set. The result is read-only in both cases.
     */
    public static Set getQualifierAnnotations(Annotation[] annotationArr) {
        Set linkedHashSet = null;
        for (Annotation annotation : annotationArr) {
            if (((QualifierMarker) annotation.annotationType().getAnnotation(QualifierMarker.class)) != null) {
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                }
                linkedHashSet.add(annotation);
            }
        }
        return linkedHashSet != null ? Collections.unmodifiableSet(linkedHashSet) : Collections.emptySet();
    }

    @Override // unnamed.ConverterFactory
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotationArr) {
        int i = this.index;
        Object obj = this.source;
        switch (i) {
            case 0:
                Gson gson = (Gson) obj;
                // The type's adapter is looked up once here and handed to the converter.
                return new GsonResponseConverter(gson, gson.getAdapter(TypeToken.get(type)));
            default:
                return new MoshiResponseConverter(((JsonMoshiHolder) obj).adapter(type, getQualifierAnnotations(annotationArr), null));
        }
    }

    @Override // unnamed.ConverterFactory
    public final BodyConverter requestBodyConverter(Type type, Annotation[] annotationArr, ApiService apiService) {
        int i = this.index;
        Object obj = this.source;
        switch (i) {
            case 0:
                Gson gson = (Gson) obj;
                // For Gson, the request converter is a BackgroundTask built from the Gson and the
                // type's adapter.
                return new BackgroundTask(12, gson, gson.getAdapter(TypeToken.get(type)));
            default:
                return new MoshiRequestConverter(((JsonMoshiHolder) obj).adapter(type, getQualifierAnnotations(annotationArr), null));
        }
    }
}
