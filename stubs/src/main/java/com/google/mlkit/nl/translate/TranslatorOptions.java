/* Stand-in for ML Kit's TranslatorOptions (not served): the source and target languages. */
package com.google.mlkit.nl.translate;

import java.util.Objects;

public final class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() { return sourceLanguage; }

    public String getTargetLanguage() { return targetLanguage; }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatorOptions && Objects.equals(((TranslatorOptions) o).sourceLanguage, sourceLanguage)
                && Objects.equals(((TranslatorOptions) o).targetLanguage, targetLanguage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLanguage, targetLanguage);
    }

    public static final class Builder {
        private String source;
        private String target;

        public Builder setSourceLanguage(String language) {
            this.source = language;
            return this;
        }

        public Builder setTargetLanguage(String language) {
            this.target = language;
            return this;
        }

        public TranslatorOptions build() {
            if (source == null || target == null) throw new IllegalArgumentException("source and target languages are required");
            return new TranslatorOptions(source, target);
        }
    }
}
