package com.raltevo.all.language.translate.camera.voice.model

/**
 * The parts of the day config_noti_active_device names by value in its time_frame list; a frame
 * holds the hours (0-23, both ends included) in which an unlock may bring its texts.
 */
enum class TimeFrame(val value: Int, val startHour: Int, val endHour: Int) {
    MORNING(1, 5, 11),
    AFTERNOON(2, 12, 17),
    EVENING(3, 18, 23)
}
