/*
 * Moshi adapter for values typed as Object. Reading picks a list, map, string, double, boolean or
 * null path from the next token; writing looks up an adapter from the value's runtime class.
 * Adapters for the five reading types are resolved once in the constructor and reused.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ObjectJsonAdapter extends JsonAdapter {
    public final JsonAdapter listAdapter;
    public final Moshi moshi;
    public final JsonAdapter mapAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter booleanAdapter;

    public ObjectJsonAdapter(Moshi moshi) {
        this.moshi = moshi;
        this.listAdapter = moshi.adapter(List.class);
        this.mapAdapter = moshi.adapter(Map.class);
        this.stringAdapter = moshi.adapter(String.class);
        this.doubleAdapter = moshi.adapter(Double.class);
        this.booleanAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // The token's ordinal picks the adapter, and any number is read as a Double; ordinals with
        // no case, such as 1, 3 or 4, go to the error path.
        switch (jsonReader.peek().ordinal()) {
            case 0:
                return this.listAdapter.fromJson(jsonReader);
            case 2:
                return this.mapAdapter.fromJson(jsonReader);
            case 5:
                return this.stringAdapter.fromJson(jsonReader);
            case 6:
                return this.doubleAdapter.fromJson(jsonReader);
            case 7:
                return this.booleanAdapter.fromJson(jsonReader);
            case 8:
                jsonReader.nextNull();
                return null;
            default:
                JsonUtils.throwExpectedValue(new StringBuilder("Expected a value but was ").append(jsonReader.peek()), " at path ", jsonReader.getPath());
                return null;
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        // obj must not be null, since its class is read first.
        Class cls = obj.getClass();
        // A bare Object has no fields to write, so it is emitted as an empty JSON object.
        if (cls == Object.class) {
            jsonWriter.beginObject();
            jsonWriter.promoteValueToName = false;
            jsonWriter.close(3, 5, '}');
            return;
        }
        Class cls2 = Map.class;
        // Maps and collections are looked up by their interface, so a HashMap uses the Map adapter
        // and an ArrayList the Collection adapter; other classes use their own.
        if (!Map.class.isAssignableFrom(cls)) {
            cls2 = Collection.class;
            if (Collection.class.isAssignableFrom(cls)) {
                cls = cls2;
            }
        } else {
            cls = cls2;
        }
        this.moshi.adapter(cls, EmptyAnnotations.EMPTY, null).toJson(jsonWriter, obj);
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
