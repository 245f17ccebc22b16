/*
 * Decides whether billing request input counts as blank.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public abstract class InputValidator {

    public static boolean isBlankInput(
        @NonNull String productId,
        @NonNull String link,
        @NonNull String apiKey,
        @NonNull String secretKey,
        @Nullable String lang
    ) {
        // Only lang decides the result: null, empty or whitespace-only text such as "  " gives
        // true, whatever the other arguments hold.
        return lang == null || kotlin.text.StringsKt.isBlank(lang);
    }
}
