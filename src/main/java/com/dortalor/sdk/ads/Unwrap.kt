package com.dortalor.sdk.ads

/** A value not known yet (nothing loaded) reads as 0.0. */
fun Double?.unwrap(): Double = this ?: 0.0

/** A value not known yet (nothing loaded) reads as "". */
fun String?.unwrap(): String = this ?: ""
