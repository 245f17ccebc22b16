package unnamed

/** A duration in milliseconds as minutes, seconds and milliseconds, such as "1m 05s 120ms". */
fun Long.formatDuration(): String {
    val minutes = this / 60_000
    val seconds = (this % 60_000) / 1000
    val millis = this % 1000
    return if (minutes > 0) String.format("%dm %02ds %03dms", minutes, seconds, millis)
    else String.format("%ds %03dms", seconds, millis)
}
