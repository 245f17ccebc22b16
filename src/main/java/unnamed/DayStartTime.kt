package unnamed

import java.util.Calendar
import java.util.Date

/** Midnight (local time) of the given day in milliseconds; today's when [date] is null. */
fun dayStartTime(date: Date?): Long {
    val calendar = Calendar.getInstance()
    if (date != null) {
        calendar.time = date
    }
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}
