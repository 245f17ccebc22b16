/*
 * Adapts a CTSectPrImpl to a BiConsumer that stores a header or footer reference at an index. The
 * kind chosen at construction decides which array accept() writes to.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHdrFtrRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceSetter implements BiConsumer {
    public final int kind;

    public final CTSectPrImpl sectPr;

    public SectPrReferenceSetter(CTSectPrImpl sectPr, int kind) {
        this.kind = kind;
        this.sectPr = sectPr;
    }

    @Override
    public final void accept(Object index, Object reference) {
        switch (kind) {
            case 0:
                // index must be an Integer and reference a CTHdrFtrRef, or the cast throws
                // ClassCastException. Kind 0 writes footers; any other kind writes headers.
                sectPr.setFooterReferenceArray(((Integer) index).intValue(), (CTHdrFtrRef) reference);
                break;
            default:
                sectPr.setHeaderReferenceArray(((Integer) index).intValue(), (CTHdrFtrRef) reference);
                break;
        }
    }
}
