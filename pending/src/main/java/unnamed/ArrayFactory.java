/*
 * Wraps a set of static methods that each take an int behind the IntFunction interface. Each
 * instance holds a selector fixed at construction, and apply passes its argument to one of fifteen
 * static methods chosen by that selector, returning whatever that method returns.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hwpf.model.types.TAPAbstractType;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.schema.StscResolver;
import org.apache.xmlbeans.impl.schema.StscSimpleTypeResolver;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

/**
 * Raw IntFunction, so apply returns Object and callers must cast the result to the type the
 * selected method produces.
 */
public final class ArrayFactory implements IntFunction {
    /**
     * Read on every apply call; it is final, so one instance always routes to the same target.
     */
    public final int kind;

    public ArrayFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(int i) {
        // Example: new ArrayFactory(6).apply(4) calls SelectionRecord.b(4), while a kind of 20 or
        // -1 matches no case and reaches the default branch, TransformTypeImpl.C.
        switch (this.kind) {
            case 0:
                return SchemaTypeSystemImpl.h(i);
            case 1:
                return SchemaTypeSystemImpl.g(i);
            case 2:
                return SchemaTypeSystemImpl.e(i);
            case 3:
                return SchemaTypeSystemImpl.f(i);
            case 4:
                return SchemaTypeSystemImpl.i(i);
            case 5:
                return SchemaTypeSystemImpl.m(i);
            case 6:
                return SelectionRecord.b(i);
            case 7:
                return SevenZFile.b(i);
            case 8:
                return StscComplexTypeResolver.a(i);
            case 9:
                return StscResolver.a(i);
            case 10:
                return StscSimpleTypeResolver.a(i);
            case 11:
                return TAPAbstractType.a(i);
            case 12:
                return TAPAbstractType.b(i);
            case 13:
                return TransformTypeImpl.B(i);
            default:
                return TransformTypeImpl.C(i);
        }
    }
}
