/*
 * Builds, once at class load, a table from each Kotlin PrimitiveType ordinal to a case number from
 * 1 to 8, so a switch can branch on these fixed numbers.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/** Maps {@link PrimitiveType} ordinals to switch case numbers. */
public abstract class PrimitiveTypeSwitchMap {
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType;

  static {
    // Sized by the runtime enum, so a slot not assigned below stays 0; for example, BOOLEAN's slot
    // holds 1 and DOUBLE's holds 8.
    int[] map = new int[PrimitiveType.values().length];
    try {
      // Each assignment is guarded on its own, so a constant absent from the runtime enum leaves
      // only its own slot at 0 and the class still loads.
      map[PrimitiveType.BOOLEAN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[PrimitiveType.CHAR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[PrimitiveType.BYTE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[PrimitiveType.SHORT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[PrimitiveType.INT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[PrimitiveType.FLOAT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[PrimitiveType.LONG.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      map[PrimitiveType.DOUBLE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType = map;
  }
}
