package com.dortalor.sdk.ik_sdk.startup2

internal class ListContainsCoroutine(private val input: String) {

    fun isNonEmpty(s: String): Boolean = s.isNotEmpty()

    fun invokeSuspend(): Boolean {
        // The value list is empty, so nothing can match.
        if ("".isBlank()) return false
        // Any exception while splitting or matching counts as no match.
        return kotlin.runCatching {
            "".trim().toString().splitToSequence(",").filter { isNonEmpty(it) }.toList().contains(this.input)
        }.getOrNull() ?: false
    }
}
