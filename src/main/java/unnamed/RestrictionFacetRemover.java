/*
 * Removes one facet, by Integer index, from an XML Schema restriction. The kind fixed at
 * construction picks the facet type: 0 pattern, 1 totalDigits, 2 length, 3 fractionDigits, 4
 * minInclusive, 5 maxLength, 6 whiteSpace, 7 minExclusive, 8 enumeration, 9 maxExclusive, 10
 * minLength, anything else maxInclusive.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetRemover implements Consumer {
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl restriction;

    public RestrictionFacetRemover(RestrictionDocumentImpl.RestrictionImpl restrictionImpl, int i) {
        this.kind = i;
        this.restriction = restrictionImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Example: kind 8 with argument 2 calls removeEnumeration(2), removing the third
        // enumeration facet counting from 0. The argument must be a non-null Integer.
        switch (this.kind) {
            case 0:
                this.restriction.removePattern(((Integer) obj).intValue());
                return;
            case 1:
                this.restriction.removeTotalDigits(((Integer) obj).intValue());
                return;
            case 2:
                this.restriction.removeLength(((Integer) obj).intValue());
                return;
            case 3:
                this.restriction.removeFractionDigits(((Integer) obj).intValue());
                return;
            case 4:
                this.restriction.removeMinInclusive(((Integer) obj).intValue());
                return;
            case 5:
                this.restriction.removeMaxLength(((Integer) obj).intValue());
                return;
            case 6:
                this.restriction.removeWhiteSpace(((Integer) obj).intValue());
                return;
            case 7:
                this.restriction.removeMinExclusive(((Integer) obj).intValue());
                return;
            case 8:
                this.restriction.removeEnumeration(((Integer) obj).intValue());
                return;
            case 9:
                this.restriction.removeMaxExclusive(((Integer) obj).intValue());
                return;
            case 10:
                this.restriction.removeMinLength(((Integer) obj).intValue());
                return;
            // Every kind outside 0 to 10, negatives included, lands here.
            default:
                this.restriction.removeMaxInclusive(((Integer) obj).intValue());
                return;
        }
    }
}
