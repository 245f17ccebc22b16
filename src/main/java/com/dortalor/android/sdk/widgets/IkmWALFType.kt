package com.dortalor.android.sdk.widgets

/**
 * Which template a full-screen native layout ([IkmWALF]) takes: DEFAULT picks it from the media's
 * aspect ratio, the others force the wide, square or portrait template.
 */
enum class IkmWALFType {
    DEFAULT,
    NORMAL,
    SQUARE,
    PORTRAIT,
}
