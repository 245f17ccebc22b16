/*
 * Serializes UByteValue as a single byte written through an inline descriptor named kotlin.UByte,
 * built over ByteSerializer's; deserialize wraps the decoded byte back up.
 */
package unnamed;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor;

    public UByteSerializer() {
    }

    static {
        // Built once when the class loads and shared by INSTANCE and any other instance.
        descriptor = PrimitiveDescriptorFactory.createPrimitiveDescriptor(ByteSerializer.INSTANCE, "kotlin.UByte");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        byte data = decoder.decodeInline(descriptor).decodeByte();
        return new UByteValue(data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value that is not a UByteValue fails this cast with ClassCastException.
        byte data = ((UByteValue) value).data;
        Encoder encoder2 = encoder.encodeInline(descriptor);
        encoder2.encodeByte(data);
    }
}
