/*
 * Function over a math control sequence's mc list by Integer index. Kind 0 reads getMcArray at
 * that index, and any other kind inserts a new mc there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

public final class McArrayFunction implements Function {
    public final int kind;
    public final CTMCSImpl mathControlSequence;

    public McArrayFunction(CTMCSImpl cTMCSImpl, int i) {
        this.kind = i;
        this.mathControlSequence = cTMCSImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Integer, or unboxing throws.
                return this.mathControlSequence.getMcArray(((Integer) obj).intValue());
            default:
                return this.mathControlSequence.insertNewMc(((Integer) obj).intValue());
        }
    }
}
