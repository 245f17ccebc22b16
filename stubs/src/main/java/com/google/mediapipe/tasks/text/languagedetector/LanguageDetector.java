/*
 * Stand-in for MediaPipe Tasks Text's LanguageDetector (not served; its model runs in native code).
 * It scores the text by writing system and by a few common words of each language, and returns the
 * languages found with their share of the evidence, most likely first.
 */
package com.google.mediapipe.tasks.text.languagedetector;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LanguageDetector implements AutoCloseable {
    private static final String[][] COMMON_WORDS = {
            {"en", "the", "and", "is", "you", "hello", "thank", "what", "good"},
            {"es", "el", "la", "y", "es", "hola", "gracias", "qué", "buenos"},
            {"fr", "le", "la", "et", "est", "bonjour", "merci", "vous", "je"},
            {"de", "der", "die", "und", "ist", "hallo", "danke", "ich", "nicht"},
            {"vi", "xin", "chào", "cảm", "ơn", "không", "tôi", "bạn", "là"},
            {"it", "il", "e", "è", "ciao", "grazie", "sono", "che", "non"},
            {"pt", "o", "e", "é", "olá", "obrigado", "você", "não", "eu"},
    };

    protected LanguageDetector() {
    }

    /**
     * The context and model path are ignored, so no model is loaded and any path works, unlike
     * MediaPipe, which reads its model from that path.
     */
    public static LanguageDetector createFromFile(Context context, String modelPath) {
        return new LanguageDetector();
    }

    public LanguageDetectorResult detect(String text) {
        Map<String, Float> scores = new LinkedHashMap<>();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            String script = scriptLanguage(cp);
            if (script != null) scores.merge(script, 1f, Float::sum);
        }
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
            if (word.isEmpty()) continue;
            for (String[] row : COMMON_WORDS) {
                for (int j = 1; j < row.length; j++) {
                    if (row[j].equals(word)) scores.merge(row[0], 3f, Float::sum);
                }
            }
        }
        float total = 0;
        for (float v : scores.values()) total += v;
        List<LanguagePrediction> out = new ArrayList<>();
        for (Map.Entry<String, Float> e : scores.entrySet()) out.add(new LanguagePrediction(e.getKey(), e.getValue() / total));
        out.sort((a, b) -> Float.compare(b.probability(), a.probability()));
        return new LanguageDetectorResult(out);
    }

    private static String scriptLanguage(int cp) {
        Character.UnicodeScript s = Character.UnicodeScript.of(cp);
        switch (s) {
            case HAN: return "zh";
            case HIRAGANA: case KATAKANA: return "ja";
            case HANGUL: return "ko";
            case CYRILLIC: return "ru";
            case ARABIC: return "ar";
            case DEVANAGARI: return "hi";
            case THAI: return "th";
            case GREEK: return "el";
            case HEBREW: return "he";
            default: return null;
        }
    }

    /**
     * Empty here because nothing is held, whereas MediaPipe's close frees its native task.
     */
    @Override
    public void close() {
    }
}
