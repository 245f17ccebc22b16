/*
 * JsonAdapter placeholder whose reading, writing and toString forward to a delegate assigned later
 * through the public delegate field. Until that field is set, fromJson and toJson report an
 * illegal state through ThrowUtils instead of converting anything.
 */
package unnamed;

import java.lang.reflect.Type;

public final class DelegatingJsonAdapter extends JsonAdapter {

    public final Type type;
    public final String name;
    public final Object value;
    public JsonAdapter delegate;

    public DelegatingJsonAdapter(Type type, String name, Object value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // The field is read once into a local, so the null check and the call use the same adapter
        // even if the field is reassigned in between.
        final var delegate = this.delegate;
        if (delegate != null) {
            return delegate.fromJson(reader);
        }
        ThrowUtils.throwIllegalStateMessage("JsonAdapter isn't ready");
        // Reached only if the ThrowUtils call returns normally.
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        final var delegate = this.delegate;
        if (delegate != null) {
            delegate.toJson(writer, value);
        } else {
            ThrowUtils.throwIllegalStateMessage("JsonAdapter isn't ready");
        }
    }

    @Override
    public final String toString() {
        final var delegate = this.delegate;
        // Before a delegate exists, this falls back to Object's default identity string.
        return delegate != null ? delegate.toString() : super.toString();
    }
}
