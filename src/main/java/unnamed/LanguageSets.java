/*
 * Fixed sets of language codes: ar alone, and hi with ne. Both are built once when the class is
 * initialized.
 */
package unnamed;

import java.util.Set;

public abstract class LanguageSets {

  /**
   * singleton gives an immutable set with one element.
   */
  public static final Set<String> ARABIC_LANGUAGES = java.util.Collections.singleton("ar");

  public static final Set<String> DEVANAGARI_LANGUAGES =
      kotlin.collections.ArraysKt.toSet(new String[]{"hi", "ne"});

}
