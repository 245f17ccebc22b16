/*
 * Exposes a VML shape's repeated child elements as a Function of an index. kind selects the child
 * list and whether to read the element at that index or insert a new one there. Most kinds pair up
 * as a getter followed by an inserter (0/1 clippath, 2/3 bottom border, 5/6 fill). Text data is
 * split between kinds 4 and 13, and any kind above 20 inserts client data.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeChildAccessor implements Function {
    public final int kind;
    public final CTShapeImpl shape;

    public ShapeChildAccessor(CTShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Copies the fields to locals and unboxes the index once before the switch.
        int kind = this.kind;
        CTShapeImpl shape = this.shape;
        // The argument must be a non-null Integer; otherwise this throws before the shape is
        // touched.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return shape.getClippathArray(intValue);
            case 1:
                return shape.insertNewClippath(intValue);
            case 2:
                return shape.getBorderbottomArray(intValue);
            case 3:
                return shape.insertNewBorderbottom(intValue);
            case 4:
                return shape.getTextdataArray(intValue);
            case 5:
                return shape.getFillArray(intValue);
            case 6:
                return shape.insertNewFill(intValue);
            case 7:
                return shape.getAnchorlockArray(intValue);
            case 8:
                return shape.insertNewAnchorlock(intValue);
            case 9:
                return shape.getSignaturelineArray(intValue);
            case 10:
                return shape.insertNewSignatureline(intValue);
            case 11:
                return shape.getStrokeArray(intValue);
            case 12:
                return shape.insertNewStroke(intValue);
            case 13:
                return shape.insertNewTextdata(intValue);
            case 14:
                return shape.getBorderrightArray(intValue);
            case 15:
                return shape.insertNewBorderright(intValue);
            case 16:
                return shape.getShadowArray(intValue);
            case 17:
                return shape.insertNewShadow(intValue);
            case 18:
                return shape.getPathArray(intValue);
            case 19:
                return shape.insertNewPath(intValue);
            case 20:
                return shape.getClientDataArray(intValue);
            // Any kind not listed, including negative ones, inserts a new client-data element at
            // the index.
            default:
                return shape.insertNewClientData(intValue);
        }
    }
}
