/*
 * Builds Apache POI HSLF presentation records from raw bytes. Each instance is bound to one record
 * class by its kind, and apply passes the source array, start offset and length straight to that
 * class's constructor. The class implements RecordTypes.RecordConstructor, so an instance can be
 * used wherever such a constructor is expected.
 */
package unnamed;

import org.apache.poi.hslf.record.CString;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.DummyPositionSensitiveRecordWithChildren;
import org.apache.poi.hslf.record.ExControl;
import org.apache.poi.hslf.record.ExEmbed;
import org.apache.poi.hslf.record.ExEmbedAtom;
import org.apache.poi.hslf.record.ExHyperlink;
import org.apache.poi.hslf.record.ExHyperlinkAtom;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hslf.record.FontEmbeddedData;
import org.apache.poi.hslf.record.FontEntityAtom;
import org.apache.poi.hslf.record.HeadersFootersAtom;
import org.apache.poi.hslf.record.HeadersFootersContainer;
import org.apache.poi.hslf.record.InteractiveInfo;
import org.apache.poi.hslf.record.InteractiveInfoAtom;
import org.apache.poi.hslf.record.MasterTextPropAtom;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.Slide;
import org.apache.poi.hslf.record.SlideAtom;
import org.apache.poi.hslf.record.SlideListWithText;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hslf.record.StyleTextPropAtom;
import org.apache.poi.hslf.record.TextBytesAtom;
import org.apache.poi.hslf.record.TextCharsAtom;
import org.apache.poi.hslf.record.TextRulerAtom;
import org.apache.poi.hslf.record.TextSpecInfoAtom;
import org.apache.poi.hslf.record.TxInteractiveInfoAtom;
import org.apache.poi.hslf.record.TxMasterStyleAtom;
import org.apache.poi.hslf.record.UserEditAtom;
import org.apache.poi.hslf.record.VBAInfoAtom;
import org.apache.poi.hslf.record.VBAInfoContainer;

public final class RecordFactory implements RecordTypes.RecordConstructor {
    /**
     * Fixed at construction. Values 0 to 28 pick specific record classes, and any other value,
     * negatives included, builds a UserEditAtom.
     */
    public final int kind;

    public RecordFactory(int i) {
        this.kind = i;
    }

    /**
     * Does no checks of its own. Parsing bArr from offset i for i2 bytes, and any error caused by
     * bad bounds or content, is left to the chosen record constructor.
     */
    @Override
    public final Record apply(byte[] bArr, int i, int i2) {
        switch (this.kind) {
            // Kinds 0 to 9 build text, style, document, ruler and font entity atoms. The
            // number-to-class mapping is what callers rely on, so renumbering a case changes which
            // record existing instances create.
            case 0:
                return new TextCharsAtom(bArr, i, i2);
            case 1:
                return new StyleTextPropAtom(bArr, i, i2);
            case 2:
                return new DocumentAtom(bArr, i, i2);
            case 3:
                return new MasterTextPropAtom(bArr, i, i2);
            case 4:
                return new TxMasterStyleAtom(bArr, i, i2);
            case 5:
                return new TextRulerAtom(bArr, i, i2);
            case 6:
                return new TextBytesAtom(bArr, i, i2);
            case 7:
                return new TextSpecInfoAtom(bArr, i, i2);
            case 8:
                return new StyleTextProp9Atom(bArr, i, i2);
            case 9:
                return new FontEntityAtom(bArr, i, i2);
            // Kinds 10 to 13 build the VBA info container, embedded font data, CString and the OLE
            // object atom.
            case 10:
                return new VBAInfoContainer(bArr, i, i2);
            case 11:
                return new FontEmbeddedData(bArr, i, i2);
            case 12:
                return new CString(bArr, i, i2);
            case 13:
                return new ExOleObjAtom(bArr, i, i2);
            // Kinds 14 to 22 build slides, a position-sensitive container with children, embed and
            // hyperlink records, headers and footers records, and the VBA info atom.
            case 14:
                return new Slide(bArr, i, i2);
            case 15:
                return new DummyPositionSensitiveRecordWithChildren(bArr, i, i2);
            case 16:
                return new ExEmbed(bArr, i, i2);
            case 17:
                return new ExEmbedAtom(bArr, i, i2);
            case 18:
                return new ExHyperlinkAtom(bArr, i, i2);
            case 19:
                return new ExHyperlink(bArr, i, i2);
            case 20:
                return new HeadersFootersContainer(bArr, i, i2);
            case 21:
                return new VBAInfoAtom(bArr, i, i2);
            case 22:
                return new HeadersFootersAtom(bArr, i, i2);
            // Kinds 23 to 28 build interactive-info, control, slide-list-with-text and slide atom
            // records.
            case 23:
                return new TxInteractiveInfoAtom(bArr, i, i2);
            case 24:
                return new ExControl(bArr, i, i2);
            case 25:
                return new SlideListWithText(bArr, i, i2);
            case 26:
                return new SlideAtom(bArr, i, i2);
            case 27:
                return new InteractiveInfo(bArr, i, i2);
            case 28:
                return new InteractiveInfoAtom(bArr, i, i2);
            // Covers kind 29 and every other value not matched above.
            default:
                return new UserEditAtom(bArr, i, i2);
        }
    }
}
