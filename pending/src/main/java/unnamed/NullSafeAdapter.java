/*
 * Decorates a JsonValueAdapter so that JSON null reads as Java null and Java null writes as JSON
 * null, while every other value passes straight to the delegate.
 */
package unnamed;

import com.squareup.moshi.JsonReader$Token;

public final class NullSafeAdapter
        extends JsonValueAdapter {

    public final JsonValueAdapter delegate;

    public NullSafeAdapter(JsonValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonValueReader jsonReader) {
        if (jsonReader.peek() == JsonReader$Token.NULL) {
            // The null token must be consumed here, or the reader would still be positioned on it
            // for the next read.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.fromJson(jsonReader);
    }

    @Override
    public void toJson(JsonValueWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, obj);
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
