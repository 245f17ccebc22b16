/*
 * Wraps a byte constant, reports the built-in byte primitive as its type, and prints itself in
 * source form, for example the value -3 as "-3.toByte()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ByteConstantValue extends ConstantValueBase {
    public ByteConstantValue(byte value) {
        super(value);
    }

    @Override
    public SimpleKotlinType getType(TypeSubstitutor module) {
        BuiltInTypes builtIns = module.getBuiltIns();
        return builtIns.getPrimitiveType(PrimitiveType.BYTE);
    }

    public String toString() {
        return ((Number)value).intValue() + ".toByte()";
    }
}
