/*
 * Routes a (position, value) pair into one of thirty array setters or inserters on a
 * CTClientDataImpl, chosen by the index code fixed at construction. accept unboxes the first
 * argument as the array position. It casts the second argument to whatever type the chosen method
 * takes, so each instance is tied to one element list of the client data.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter implements BiConsumer {
    /**
     * Operation code 0 to 28 picks a listed branch; any other value goes to the default, which
     * sets the AutoScale element.
     */
    public final int index;
    public final CTClientDataImpl target;

    public ClientDataSetter(CTClientDataImpl impl, int index) {
        this.index = index;
        this.target = impl;
    }

    @Override
    public final void accept(Object key, Object value) {
        int index = this.index;
        CTClientDataImpl target = this.target;
        // A null key or a non-Integer key throws here before any element is touched; each branch's
        // value cast throws ClassCastException for a wrong value type.
        int intValue = (Integer) key;
        switch (index) {
            case 0:
                // xset methods take the XmlBeans schema type itself rather than its enum or plain
                // Java value.
                target.xsetRecalcAlwaysArray(intValue, (STTrueFalseBlank) value);
                break;
            case 1:
                target.setValidIdsArray(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 2:
                // insert methods add a new element before the given position and shift the later
                // ones; set methods replace the element already at that position.
                target.insertValidIds(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 3:
                target.xsetMapOCXArray(intValue, (STTrueFalseBlank) value);
                break;
            case 4:
                target.setSecretEditArray(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 5:
                target.insertSecretEdit(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 6:
                target.xsetFirstButtonArray(intValue, (STTrueFalseBlank) value);
                break;
            case 7:
                target.xsetDefaultSizeArray(intValue, (STTrueFalseBlank) value);
                break;
            case 8:
                target.setFmlaMacroArray(intValue, (String) value);
                break;
            case 9:
                target.xsetWidthMinArray(intValue, (XmlInteger) value);
                break;
            case 10:
                target.insertFmlaMacro(intValue, (String) value);
                break;
            case 11:
                target.setTextHAlignArray(intValue, (String) value);
                break;
            case 12:
                target.insertTextHAlign(intValue, (String) value);
                break;
            case 13:
                target.setJustLastXArray(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 14:
                target.insertJustLastX(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 15:
                target.xsetPageArray(intValue, (XmlInteger) value);
                break;
            case 16:
                target.setCameraArray(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 17:
                target.insertCamera(intValue, (STTrueFalseBlank.Enum) value);
                break;
            case 18:
                target.xsetRowArray(intValue, (XmlInteger) value);
                break;
            case 19:
                // Column and VTEdit take a BigInteger, the Java form of xsd:integer, while Row,
                // Page and WidthMin take the XmlInteger wrapper through xset.
                target.setColumnArray(intValue, (BigInteger) value);
                break;
            case 20:
                target.insertColumn(intValue, (BigInteger) value);
                break;
            case 21:
                target.xsetColHiddenArray(intValue, (STTrueFalseBlank) value);
                break;
            case 22:
                target.xsetLCTArray(intValue, (XmlString) value);
                break;
            case 23:
                target.setVTEditArray(intValue, (BigInteger) value);
                break;
            case 24:
                target.insertVTEdit(intValue, (BigInteger) value);
                break;
            case 25:
                target.setFmlaLinkArray(intValue, (String) value);
                break;
            case 26:
                target.insertFmlaLink(intValue, (String) value);
                break;
            case 27:
                target.xsetUIObjArray(intValue, (STTrueFalseBlank) value);
                break;
            case 28:
                target.xsetColoredArray(intValue, (STTrueFalseBlank) value);
                break;
            default:
                // Reached for code 29 and for every other code not listed above, including
                // negatives.
                target.setAutoScaleArray(intValue, (STTrueFalseBlank.Enum) value);
                break;
        }
    }
}
