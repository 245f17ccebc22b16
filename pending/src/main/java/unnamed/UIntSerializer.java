package unnamed;

public final class UIntSerializer implements ValueSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final UIntDescriptor DESCRIPTOR = PrimitiveDescriptorFactory.inlineDescriptor(
            IntPrimitive.INSTANCE, "kotlin.UInt");

    @Override
    public DataDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * Encodes the unsigned value as an inline int.
     */
    @Override
    public void serialize(ValueEncoder encoder, Object integer) {
        int p = ((UIntValue)integer).value;
        encoder.encodeInline(DESCRIPTOR).encodeInt(p);
    }

    /**
     * Decodes an inline int into an unsigned value.
     */
    @Override
    public Object deserialize(ValueDecoder decoder) {
        int i = decoder.decodeInline(DESCRIPTOR).decodeInt();
        return new UIntValue(i);
    }
}
