/*
 * Serializes Kotlin short values under the shared kotlin.Short descriptor; any Number is narrowed
 * with shortValue, so for example 70000 is written as 4464.
 */
package unnamed;

public final class ShortSerializer implements KSerializer {
 public static final ShortSerializer INSTANCE = new ShortSerializer();
 public static final LongDescriptor SHORT_DESCRIPTOR = new LongDescriptor("kotlin.Short", PrimitiveKind2.SHORT);

    public void serialize(Encoder encoder, Object m) {
    encoder.encodeShort(((Number)m).shortValue());
 }

    public Object deserialize(Decoder decoder) {
    return decoder.decodeShort();
 }

    public SerialDescriptor getDescriptor() {
    return SHORT_DESCRIPTOR;
 }
}
