package com.dortalor.sdk.ik_sdk.regex;

import kotlin.text.Regex;

/**
 * Holds one kotlin Regex, created once when the class loads and shared by all callers.
 */
public abstract class RegexPatterns {

    public static final Regex pattern = new Regex("");

}
