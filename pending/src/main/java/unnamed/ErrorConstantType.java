package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * Constant value standing for an error; its type is an error type carrying the message.
 */
public final class ErrorConstantType extends ConstantValueBase {
    public final String text;

    public ErrorConstantType(String text) {
        super(Unit.INSTANCE);
        this.text = text;
    }

    @Override
    public final ResolvedType getType(ModuleScope moduleScope) {
        String[] args = {this.text};
        return ErrorTypeFactory.create(ErrorTypeKind.ERROR_CONSTANT_VALUE, args);
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
