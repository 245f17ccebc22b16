/*
 * Adapts one of ten operations on a math-argument element into a Function from an int index to a
 * result. The kind given at construction picks the operation: the get variants read the array of
 * child elements of one kind, and the insertNew variants create one at the given index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgMapper implements Function {

    public final int kind;
    public final CTOMathArgImpl arg;

    public MathArgMapper(final CTOMathArgImpl arg, final int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(final Object o) {
        // The input must be a non-null Integer, or the cast throws. Kinds 0 to 8 are matched
        // explicitly; any other value, including a negative one, falls to insertNewSSubSup.
        switch (this.kind) {
            case 0: {
                return this.arg.insertNewCustomXmlMoveFromRangeStart((int)o);
            }
            case 1: {
                return this.arg.insertNewPermEnd((int)o);
            }
            case 2: {
                return this.arg.getOMathArray((int)o);
            }
            case 3: {
                return this.arg.insertNewOMath((int)o);
            }
            case 4: {
                return this.arg.getCustomXmlArray((int)o);
            }
            case 5: {
                return this.arg.insertNewCustomXml((int)o);
            }
            case 6: {
                return this.arg.getEqArrArray((int)o);
            }
            case 7: {
                return this.arg.insertNewEqArr((int)o);
            }
            case 8: {
                return this.arg.getSSubSupArray((int)o);
            }
            default: {
                return this.arg.insertNewSSubSup((int)o);
            }
        }
    }
}
