package unnamed;

import java.util.Set;

public abstract class LanguageSets {

  public static final Set<String> ARABIC_LANGUAGES = Set.of("ar");

  /**
   * Both sets are built once during class initialization.
   */
  public static final Set<String> DEVANAGARI_LANGUAGES =
      Set.of("hi", "ne");

}
