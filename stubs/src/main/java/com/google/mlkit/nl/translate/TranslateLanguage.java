/*
 * Stand-in for ML Kit's TranslateLanguage (com.google.mlkit:translate is not served): the language
 * codes of the on-device translator.
 */
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TranslateLanguage {
    public static final String ENGLISH = "en";
    public static final String SPANISH = "es";
    public static final String FRENCH = "fr";
    public static final String GERMAN = "de";
    public static final String VIETNAMESE = "vi";

    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa",
            "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn",
            "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq",
            "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return ALL;
    }

    /** The translator's code for a BCP-47 tag, or null when the language is not supported. */
    public static String fromLanguageTag(String languageTag) {
        if (languageTag == null) return null;
        String code = Locale.forLanguageTag(languageTag.replace('_', '-')).getLanguage();
        if ("iw".equals(code)) code = "he";
        if ("in".equals(code)) code = "id";
        return ALL.contains(code) ? code : null;
    }
}
