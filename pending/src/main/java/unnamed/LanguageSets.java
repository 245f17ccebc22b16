package unnamed;

import java.util.Set;

public abstract class LanguageSets {

  public static final Set<String> ARABIC_LANGUAGES = CodecUtils.singletonSet("ar");

  /**
   * Both sets are built once during class initialization.
   */
  public static final Set<String> DEVANAGARI_LANGUAGES =
      ArrayExtensions.toSet(new String[]{"hi", "ne"});

}
