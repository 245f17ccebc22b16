package unnamed
// Whole local days since the epoch (now when no date is given), as LaunchStatsTracker compares them.
object DateTimeUtils {
    fun toDayCount(date: java.util.Date?): Long {
        val t = (date ?: java.util.Date()).time
        return (t + java.util.TimeZone.getDefault().getOffset(t)) / 86_400_000L
    }
}
