/*
 * Adapts one of thirty setter or insert calls on a client-data XML element to a BiConsumer, chosen
 * by kind when the object is built. The first argument is an Integer element index and the second
 * the value, whose expected type depends on the kind. Kinds 0 to 28 each map to one call, and any
 * other kind, negative ones included, goes to the VTEdit setter.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter3 implements BiConsumer {
    /**
     * Selects the call made in accept; it never changes after construction.
     */
    public final int kind;
    public final CTClientDataImpl target;

    /**
     * No check is made on kind here; an unmatched value only shows up as the VTEdit setter when
     * accept runs.
     */
    public ClientDataSetter3(CTClientDataImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // BigInteger values go to Sel, ScriptLanguage and Checked; String values go to TextVAlign,
        // FmlaGroup and DropStyle; the other plain-value calls take STTrueFalseBlank.Enum.
        switch (this.kind) {
            case 0:
                // Insert calls add a new element at the given position, moving later elements up;
                // kinds 0, 2, 4, 5, 7, 9, 11, 13, 15, 17, 20, 24 and 26 take this form.
                this.target.insertSel(((Integer) obj).intValue(), (BigInteger) obj2);
                return;
            case 1:
                // set...Array calls replace the value of an element that already exists at that
                // index, as XmlBeans array setters do, so the index must be below the current
                // count; kinds 1, 3, 6, 8, 10, 12, 14, 16, 19, 21 and 25 take this form.
                this.target.setScriptLanguageArray(((Integer) obj).intValue(), (BigInteger) obj2);
                return;
            case 2:
                this.target.insertScriptLanguage(((Integer) obj).intValue(), (BigInteger) obj2);
                return;
            case 3:
                this.target.setUIObjArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 4:
                this.target.insertUIObj(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 5:
                this.target.insertMoveWithCells(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 6:
                this.target.setTextVAlignArray(((Integer) obj).intValue(), (String) obj2);
                return;
            case 7:
                this.target.insertTextVAlign(((Integer) obj).intValue(), (String) obj2);
                return;
            case 8:
                this.target.setFmlaGroupArray(((Integer) obj).intValue(), (String) obj2);
                return;
            case 9:
                this.target.insertFmlaGroup(((Integer) obj).intValue(), (String) obj2);
                return;
            case 10:
                this.target.setDefaultSizeArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 11:
                this.target.insertDefaultSize(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 12:
                this.target.setDropStyleArray(((Integer) obj).intValue(), (String) obj2);
                return;
            case 13:
                this.target.insertDropStyle(((Integer) obj).intValue(), (String) obj2);
                return;
            case 14:
                this.target.setSizeWithCellsArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 15:
                this.target.insertSizeWithCells(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 16:
                this.target.setCheckedArray(((Integer) obj).intValue(), (BigInteger) obj2);
                return;
            case 17:
                this.target.insertChecked(((Integer) obj).intValue(), (BigInteger) obj2);
                return;
            case 18:
                // xset calls take the XmlBeans typed object itself, STTrueFalseBlank or
                // XmlInteger, rather than a plain Java value; kinds 18, 22, 23, 27, 28 and the
                // default use them.
                this.target.xsetHorizArray(((Integer) obj).intValue(), (STTrueFalseBlank) obj2);
                return;
            case 19:
                this.target.setNoThreeDArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 20:
                this.target.insertNoThreeD(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 21:
                this.target.setColHiddenArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 22:
                this.target.xsetRowHiddenArray(((Integer) obj).intValue(), (STTrueFalseBlank) obj2);
                return;
            case 23:
                this.target.xsetHelpArray(((Integer) obj).intValue(), (STTrueFalseBlank) obj2);
                return;
            case 24:
                this.target.insertColHidden(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 25:
                this.target.setMultiLineArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 26:
                this.target.insertMultiLine(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 27:
                this.target.xsetIncArray(((Integer) obj).intValue(), (XmlInteger) obj2);
                return;
            case 28:
                this.target.xsetJustLastXArray(((Integer) obj).intValue(), (STTrueFalseBlank) obj2);
                return;
            default:
                this.target.xsetVTEditArray(((Integer) obj).intValue(), (XmlInteger) obj2);
                return;
        }
    }
}
