package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper

/**
 * The writing system of a language, by its code: it picks the text recognizer for a capture, the
 * font a translated PDF is written in, and how text is split into lines and words.
 */
enum class LanguageCode {
    LATIN, CHINESE, JAPANESE, KOREAN, DEVANAGARI, OTHER;

    companion object {
        private val latinCodes = setOf(
            "af", "ak", "sq", "az", "bm", "eu", "bem", "bez", "bs", "ca", "cgg", "hr", "cs", "da",
            "nl", "ebu", "en", "et", "fo", "fil", "tl", "fi", "fr", "haw", "de", "hu", "is", "ig",
            "id", "ga", "it", "ki", "lv", "lt", "mg", "ms", "mt", "gv", "mas", "mer", "mfe", "naq",
            "nd", "nb", "nn", "no", "nyn", "om", "pl", "pt", "ro", "rm", "sk", "sl", "es", "sw",
            "sv", "to", "tr", "uz", "vi", "vun", "cy", "yo", "zu", "la", "eo", "gl", "lb", "ht"
        )

        /** The script of a code such as "en", "ja" or "zh-CN" (only the part before a region counts). */
        @JvmStatic
        fun fromCode(code: String): LanguageCode {
            val base = code.substringBefore('-').substringBefore('_').lowercase()
            return when {
                base == "zh" || base == "yue" -> CHINESE
                base == "ja" -> JAPANESE
                base == "ko" -> KOREAN
                base == "hi" || base == "mr" || base == "ne" || base == "sa" -> DEVANAGARI
                base in latinCodes -> LATIN
                else -> OTHER
            }
        }

        @JvmStatic
        fun isKoreanBasedLanguage(code: String) = fromCode(code) == KOREAN

        @JvmStatic
        fun isJapaneseBasedLanguage(code: String) = fromCode(code) == JAPANESE

        @JvmStatic
        fun isChineseBasedLanguage(code: String) = fromCode(code) == CHINESE

        @JvmStatic
        fun isLatinBasedLanguage(code: String) = fromCode(code) == LATIN
    }
}
