/*
 * Serializer for kotlin.Long values, with one shared instance and a primitive LONG descriptor:
 * deserialize reads one long, and serialize writes the value's long.
 */
package unnamed;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final LongDescriptor DESCRIPTOR = new LongDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and converted by longValue, so 3.9 is written as 3; a non-Number
        // throws ClassCastException.
        encoder.encodeLong(((Number)value).longValue());
    }
}
