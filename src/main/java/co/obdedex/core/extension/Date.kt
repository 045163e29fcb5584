/*
 * Helpers that turn Date values and millisecond spans into Thai-labelled display strings, and
 * compare dates with now or with each other. Each helper builds its own Calendar, so fields follow
 * the device default zone unless the helper first switches the calendar to GMT+7. That switch
 * keeps the instant and only changes which wall-clock fields are read. formatDifferentDateNow
 * falls back to changeFormatToThaiFormat for spans of a day or more; the other helpers stand
 * alone.
 */
package co.obdedex.core.extension

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Gives "day month year" in the default zone, picking the Thai month abbreviation by the
 * zero-based Calendar.MONTH. For example, day 5 with month index 2 gives "5 มี.ค. " followed by
 * the year. The day is not zero-padded.
 */
fun Date.changeFormatToThaiFormat(): String {
    val monthSplit =
        arrayOf(
            "ม.ค.",
            "ก.พ.",
            "มี.ค.",
            "เม.ย.",
            "พ.ค.",
            "มิ.ย.",
            "ก.ค.",
            "ส.ค.",
            "ก.ย.",
            "ต.ค.",
            "พ.ย.",
            "ธ.ค."
        )
    var x = ""
    var outputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    var cal = Calendar.getInstance()
    cal.time = this
    val year = cal[Calendar.YEAR]
    val month = cal[Calendar.MONTH]
    val day = cal[Calendar.DAY_OF_MONTH]
    x = outputFormat.format(cal.time)
    val month_name = monthSplit[month]
    return String.format("%s %s %s", day, month_name, year)
}

/**
 * Same output as changeFormatToThaiFormat, but for the previous day. Calendar.add rolls across
 * months and years, so the first of a month prints the last day of the month before.
 */
fun Date.changeFormatToThaiFormatForPackage(): String {
    val monthSplit =
        arrayOf(
            "ม.ค.",
            "ก.พ.",
            "มี.ค.",
            "เม.ย.",
            "พ.ค.",
            "มิ.ย.",
            "ก.ค.",
            "ส.ค.",
            "ก.ย.",
            "ต.ค.",
            "พ.ย.",
            "ธ.ค."
        )
    var x = ""
    var outputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    var cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DAY_OF_MONTH, -1)
    val year = cal[Calendar.YEAR]
    val month = cal[Calendar.MONTH]
    val day = cal[Calendar.DAY_OF_MONTH]
    x = outputFormat.format(cal.time)
    val month_name = monthSplit[month]
    return String.format("%s %s %s", day, month_name, year)
}

/**
 * Numeric day-month-year joined by dashes. Calendar.MONTH is zero-based, hence the +1. %02d pads
 * the day and month to two digits, and the year to at least two.
 */
fun Date.changeFormatToThaiFormat2(): String {
    val outputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    var cal = Calendar.getInstance()
    cal.time = this
    val year = cal[Calendar.YEAR]
    val month = cal[Calendar.MONTH] + 1
    val day = cal[Calendar.DAY_OF_MONTH]
    var x = outputFormat.format(cal.time)
    return String.format("%02d-%02d-%02d", day, month, year)
}

fun Date.changeFormatToThaiFormatHaveTime(): String {
    val monthSplit =
        arrayOf(
            "ม.ค.",
            "ก.พ.",
            "มี.ค.",
            "เม.ย.",
            "พ.ค.",
            "มิ.ย.",
            "ก.ค.",
            "ส.ค.",
            "ก.ย.",
            "ต.ค.",
            "พ.ย.",
            "ธ.ค."
        )
    var x = ""
    var outputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    var cal = Calendar.getInstance()
    cal.time = this
    // Setting the zone after the time keeps the instant but recomputes the fields as GMT+7
    // wall-clock time. For example, 02:30 UTC reads as hour 9, minute 30, whatever the device
    // zone.
    cal.timeZone = TimeZone.getTimeZone("GMT+7:00")
    val year = cal[Calendar.YEAR]
    val month = cal[Calendar.MONTH]
    val day = cal[Calendar.DAY_OF_MONTH]
    val hour = cal[Calendar.HOUR_OF_DAY]
    val minute = cal[Calendar.MINUTE]
    x = outputFormat.format(cal.time)
    val month_name = monthSplit[month]
    return String.format("%s %s %s, %02d:%02d", day, month_name, year, hour, minute)
}

/**
 * Prints only HH:mm, read in GMT+7 the same way as changeFormatToThaiFormatHaveTime.
 */
fun Date.changeFormatToOnlyTime(): String {
    var cal = Calendar.getInstance()
    cal.time = this
    cal.timeZone = TimeZone.getTimeZone("GMT+7:00")
    val hour = cal[Calendar.HOUR_OF_DAY]
    val minute = cal[Calendar.MINUTE]
    return String.format("%02d:%02d", hour, minute)
}

fun Date.formatDifferentDateNow(): String {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.timeZone = TimeZone.getTimeZone("GMT+7:00")
    val currentDate = Date.from(Instant.now())
    // Positive when this date lies in the past. The span is split into whole days, then the
    // remaining hours, then the remaining minutes.
    val differentDate = currentDate.time - cal.time.time
    val second = 1000L
    val minute = 60
    val hour = 60
    val dayHours = 24
    val minutesInMilli = second * minute
    val hoursInMilli = minutesInMilli * hour
    val daysInMilli = hoursInMilli * dayHours
    var different = differentDate

    val elapsedDays = different / daysInMilli
    different %= daysInMilli

    val elapsedHours = different / hoursInMilli
    different %= hoursInMilli

    val elapsedMinutes = different / minutesInMilli
    // Only the largest unit is shown, checked from days down. For example, 3 h 20 min ago gives
    // hours 3 and the Thai hours-ago text, 90 s ago gives 1 minute, and a day or more switches to
    // the absolute date.
    return if (elapsedDays >= 1)
        this.changeFormatToThaiFormat()
    else if (elapsedHours >= 1)
        "${elapsedHours} ชั่วโมงที่แล้ว"
    else if (elapsedMinutes >= 1)
        "${elapsedMinutes} นาทีที่แล้ว"
    else if (elapsedMinutes < minutesInMilli) "ไม่กี่วินาทีที่ผ่าน"
    else ""
}

fun formatDifferentDatePromotion(dateStart: Date, dateEnd: Date): String {
    val difMilliSeconds = dateEnd.time - dateStart.time
    val seconds = difMilliSeconds / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    val day: String
    // A span under one whole day leaves out the day prefix, which comes from days.addCommaInt().
    if (days == 0L) {
        day = ""
    } else {
        day = "${days.addCommaInt()} วัน : "
    }

    val time: String
    // A zero or negative span prints the Thai expiry word in place of the clock.
    if (difMilliSeconds <= 0) {
        time = "หมดอายุ"
    } else {
        // Hours are taken mod 24 because whole days go into the prefix, and %n appends the
        // platform line separator. For example, 90,061,000 ms gives days 1 and "01 : 01 : 01".
        time = String.format(
            "%02d : %02d : %02d%n",
            hours % 24,
            minutes % 60,
            seconds % 60
        )
    }

    return "$day$time"
}

fun formatDifferentDatePromotionRanking(dateStart: Date, dateEnd: Date): String {
    val difMilliSeconds = dateEnd.time - dateStart.time
    val seconds = difMilliSeconds / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24

    // Shows only the largest whole unit, truncated: 2 h 59 min gives 2 hours. A positive span
    // under a minute still shows 1 minute; a zero or negative span gives the expiry word.
    return if (days > 0) "$days วัน"
    else if (hours > 0) "${hours} ชั่วโมง"
    else if (minutes > 0) "${minutes} นาที"
    else if (seconds > 0)  "1 นาที"
    else  "หมดอายุ"
}

fun Date.isUnder100Day(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.timeZone = TimeZone.getTimeZone("GMT+7:00")
    val dateStart = cal.time
    val dateEnd = Date.from(Instant.now())

    val second = 1000
    val minute = 60
    val hour = 60
    val half = 12
    // 1000 × 60 × 60 × 12 × 2 = 86,400,000 ms per day, which fits in an Int.
    val milliseconds = second * minute * hour * half * 2
    // This date minus now, so the count is positive only for future dates. Division truncates
    // toward zero, so a past date yields 0 or a negative count and returns true. A date 150 days
    // ahead yields 150 and returns false.
    val difMilliSeconds = dateStart.time - dateEnd.time
    val days = difMilliSeconds / milliseconds

    return days < 100
}

fun Date.isBefore(date: Date?): Boolean {
    // A null argument returns false instead of throwing. Equal instants are not "before", so they
    // also return false.
    return if (date == null) {
        false
    } else {
        this.before(date)
    }
}

fun isSameDay(date1: Long, date2: Long): Boolean {
    val localDate1 = Calendar.getInstance()
    val localDate2 = Calendar.getInstance()
    localDate1.timeInMillis = date1
    localDate2.timeInMillis = date2

    // Compares year, month and day-of-month in the default zone. Two millis 40 minutes apart
    // across local midnight, such as 23:30 and 00:10, return false.
    return localDate1.get(Calendar.YEAR) == (localDate2.get(Calendar.YEAR))
            && localDate1.get(
        Calendar.MONTH
    ) == (localDate2.get(Calendar.MONTH))
            && localDate1.get(
        Calendar.DAY_OF_MONTH
    ) == (localDate2.get(Calendar.DAY_OF_MONTH))
}

fun isBetweenDate(dateState: Date?, dateEnd: Date?): Boolean {
    return if (dateState != null && dateEnd != null) {
        // Both bounds are shifted forward by seven hours before comparing with now
        val calDateStart = Calendar.getInstance()
        calDateStart.time = dateState
        calDateStart.timeZone = TimeZone.getTimeZone("GMT+7:00")
        calDateStart.add(Calendar.HOUR, 7)
        val calDateEnd = Calendar.getInstance()
        calDateEnd.time = dateEnd
        calDateEnd.timeZone = TimeZone.getTimeZone("GMT+7:00")
        calDateEnd.add(Calendar.HOUR, 7)
        val currentDate = Calendar.getInstance()
        val current = currentDate.time
        // Both comparisons are strict, so now equal to a shifted bound returns false. A null bound
        // returns false as well.
        return current.after(calDateStart.time) && current.before(calDateEnd.time)
    } else {
        false
    }
}

val currentDate: Date
    @JvmName("currentDateValue") get() = getCurrentDate()

fun getCurrentDate(): Date {
    var c: Calendar = Calendar.getInstance()
    return c.time
}


/**
 * Calendar.DATE arithmetic in the default zone rolls over months and years. A negative totalDay
 * moves backwards.
 */
fun Date.addDay(totalDay: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    c.add(Calendar.DATE, totalDay)
    return c.time
}

/**
 * Reads the date's milliseconds as a remaining time and prints it as hours to seconds, e.g.
 * "26:03:09"; hours are not cut at 24.
 */
fun Date.formatCountDownUntilHoursToSecond(): String {
    // Times before the epoch are clamped to zero, so they print 00:00:00.
    val totalSeconds = (this.time / 1000).coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    // Locale.US keeps ASCII digits whatever the device locale; the other formatters here use the
    // default locale.
    return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * Epoch seconds (UTC), as the library table holds them, as a Date.
 */
fun Long.toUTCDate(): Date = Date(this * 1000)
