/*
 * Holds one shared FieldNameSet built from four short field names.
 */
package unnamed;

public abstract class FieldNames {
    public static final FieldNameSet NAMES = FieldNameSet.of("nm", "ind", "ks", "hd");
}
