package com.raltevo.all.language.translate.camera.voice.floating.ui.crop

/** Which part of the region crop frame a touch landed on: a corner, an edge, the inside or outside. */
enum class TouchSide {
    LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, TOP, BOTTOM, LEFT, RIGHT, CENTER, OUTSIDE
}
