/*
 * Adapts one facet-removal method of an XML Schema restriction type to a Consumer of Integer
 * positions. The index fixed at construction picks which facet list is affected, so one class
 * serves all fourteen removers, and each accept call removes the entry at the given position.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionRemover implements Consumer {
    public final int index;
    public final RestrictionTypeImpl restriction;

    @Override
    public final void accept(Object object) {
        // Indices 0 through 12 map to the cases below; any other value, including negatives, falls
        // to attribute removal, so 13 and -1 both remove an attribute.
        switch (this.index) {
            case 0:
                // The argument must be a non-null Integer: another type throws ClassCastException
                // and null throws NullPointerException when unboxed.
                this.restriction.removeEnumeration((int) ((Integer) object));
                break;
            case 1:
                this.restriction.removeMinExclusive((int) ((Integer) object));
                break;
            case 2:
                this.restriction.removeMaxLength((int) ((Integer) object));
                break;
            case 3:
                this.restriction.removeAttributeGroup((int) ((Integer) object));
                break;
            case 4:
                this.restriction.removeMaxInclusive((int) ((Integer) object));
                break;
            case 5:
                this.restriction.removePattern((int) ((Integer) object));
                break;
            case 6:
                this.restriction.removeWhiteSpace((int) ((Integer) object));
                break;
            case 7:
                this.restriction.removeLength((int) ((Integer) object));
                break;
            case 8:
                this.restriction.removeMinInclusive((int) ((Integer) object));
                break;
            case 9:
                this.restriction.removeFractionDigits((int) ((Integer) object));
                break;
            case 10:
                this.restriction.removeMinLength((int) ((Integer) object));
                break;
            case 11:
                this.restriction.removeMaxExclusive((int) ((Integer) object));
                break;
            case 12:
                this.restriction.removeTotalDigits((int) ((Integer) object));
                break;
            // Catch-all branch, so no index is rejected at construction or on accept.
            default:
                this.restriction.removeAttribute((int) ((Integer) object));
        }
    }

    public RestrictionRemover(RestrictionTypeImpl impl, int i) {
        this.index = i;
        this.restriction = impl;
    }
}
