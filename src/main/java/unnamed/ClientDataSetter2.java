/*
 * Turns one indexed write on a client-data XMLBeans object into a BiConsumer. The first argument
 * is unboxed as the element index, and the second is cast to the value type the chosen kind needs.
 * set and xset methods replace the element already at that index, taking a plain Java value or an
 * XMLBeans typed value respectively. insert methods add a new element at that index. The kind is
 * fixed at construction, so each instance performs one kind of write on one CTClientDataImpl.
 */
package unnamed;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter2 implements BiConsumer {
    /**
     * Values 0 to 28 have their own branches. Every other value, negatives included, writes the
     * formula range array through xsetFmlaRangeArray.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataSetter2(CTClientDataImpl cTClientDataImpl, int i) {
        this.kind = i;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument throws NullPointerException on unboxing. A second argument of the
        // wrong type throws ClassCastException before the data object is called.
        int intValue = ((Integer) obj).intValue();
        CTClientDataImpl cTClientDataImpl = this.clientData;
        switch (this.kind) {
            case 0:
                // Several fields come in pairs: one kind replaces an existing entry and the next
                // kind inserts one. For example, 2 sets Dx and 3 inserts Dx, and 5 and 6 do the
                // same for Page.
                cTClientDataImpl.insertDefault(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 1:
                cTClientDataImpl.xsetDxArray(intValue, (XmlInteger) obj2);
                return;
            case 2:
                cTClientDataImpl.setDxArray(intValue, (BigInteger) obj2);
                return;
            case 3:
                cTClientDataImpl.insertDx(intValue, (BigInteger) obj2);
                return;
            case 4:
                // xset kinds for yes/no fields take STTrueFalseBlank. The set and insert kinds 18,
                // 19, 21 and 22 take STTrueFalseBlank.Enum instead.
                cTClientDataImpl.xsetAutoFillArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 5:
                cTClientDataImpl.setPageArray(intValue, (BigInteger) obj2);
                return;
            case 6:
                cTClientDataImpl.insertPage(intValue, (BigInteger) obj2);
                return;
            case 7:
                cTClientDataImpl.xsetLockTextArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 8:
                cTClientDataImpl.setScriptTextArray(intValue, (String) obj2);
                return;
            case 9:
                cTClientDataImpl.insertScriptText(intValue, (String) obj2);
                return;
            case 10:
                // xset kinds for numeric and text fields take XmlInteger or XmlString: for example
                // 10 Checked, 11 DropStyle, 23 Max and 25 TextHAlign.
                cTClientDataImpl.xsetCheckedArray(intValue, (XmlInteger) obj2);
                return;
            case 11:
                cTClientDataImpl.xsetDropStyleArray(intValue, (XmlString) obj2);
                return;
            case 12:
                cTClientDataImpl.setFmlaTxbxArray(intValue, (String) obj2);
                return;
            case 13:
                cTClientDataImpl.insertFmlaTxbx(intValue, (String) obj2);
                return;
            case 14:
                cTClientDataImpl.setFmlaRangeArray(intValue, (String) obj2);
                return;
            case 15:
                cTClientDataImpl.insertFmlaRange(intValue, (String) obj2);
                return;
            case 16:
                cTClientDataImpl.setDropLinesArray(intValue, (BigInteger) obj2);
                return;
            case 17:
                cTClientDataImpl.insertDropLines(intValue, (BigInteger) obj2);
                return;
            case 18:
                cTClientDataImpl.setVScrollArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 19:
                cTClientDataImpl.insertVScroll(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 20:
                // Kind 20 is the only branch that casts its value to STCF.
                cTClientDataImpl.xsetCFArray(intValue, (STCF) obj2);
                return;
            case 21:
                cTClientDataImpl.setRowHiddenArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 22:
                cTClientDataImpl.insertRowHidden(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 23:
                cTClientDataImpl.xsetMaxArray(intValue, (XmlInteger) obj2);
                return;
            case 24:
                cTClientDataImpl.xsetMoveWithCellsArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 25:
                cTClientDataImpl.xsetTextHAlignArray(intValue, (XmlString) obj2);
                return;
            case 26:
                cTClientDataImpl.setDismissArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 27:
                cTClientDataImpl.insertDismiss(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 28:
                cTClientDataImpl.xsetFmlaPictArray(intValue, (XmlString) obj2);
                return;
            default:
                // The default writes the formula range as an XmlString. Kind 14 sets the same
                // array from a plain String, and kind 15 inserts one.
                cTClientDataImpl.xsetFmlaRangeArray(intValue, (XmlString) obj2);
                return;
        }
    }
}
