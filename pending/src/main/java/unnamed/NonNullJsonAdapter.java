/*
 * Wraps another JsonValueAdapter so that nulls are rejected in both directions. Reading peeks at
 * the next token and writing checks the value; in either case a JsonDataException naming the
 * current path is thrown, and non-null data passes straight to the delegate.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader$Token;

public final class NonNullJsonAdapter extends JsonValueAdapter {
  public final JsonValueAdapter delegate;

  public NonNullJsonAdapter(JsonValueAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object read(JsonValueReader reader) {
    // Peeking does not consume the null, so the delegate never sees it.
    if (reader.peekToken() == JsonReader$Token.NULL) {
      throw new JsonDataException("Unexpected null at ".concat(reader.currentPath()));
    } else {
      return delegate.read(reader);
    }
  }

  @Override
  public final void write(JsonValueWriter writer, Object value) {
    if (value == null) {
      throw new JsonDataException("Unexpected null at ".concat(writer.currentPath()));
    } else {
      delegate.write(writer, value);
    }
  }

  @Override
  public final String toString() {
    return delegate + ".nonNull()";
  }
}
