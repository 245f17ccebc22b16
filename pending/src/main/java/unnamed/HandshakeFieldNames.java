/*
 * Keeps one shared set of five short field names, built once at class load.
 */
package unnamed;

public abstract class HandshakeFieldNames {
  public static final FieldNameSet fieldNames = FieldNameSet.of("nm", "p", "s", "r", "hd");
}
