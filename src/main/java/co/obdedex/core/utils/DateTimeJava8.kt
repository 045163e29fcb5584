package co.obdedex.core.utils

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Time helpers built on java.time that parse day-month-year strings and read the current time. The
 * UTC+7 and UTC offsets are fixed values, not the device zone.
 */
object DateTimeJava8 {
    /**
     * Tries slash, space, dash and dot date separators in order, falling through on each failure;
     * a dotted string fails the first three parses and is read by the last, which throws if it
     * fails as well.
     */
    fun stringToLongFormat(str: String): Long {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy,HH:mm")
        val formatter1 = DateTimeFormatter.ofPattern("dd MM yyyy,HH:mm")
        val formatter2 = DateTimeFormatter.ofPattern("dd-MM-yyyy,HH:mm")
        val formatter3 = DateTimeFormatter.ofPattern("dd.MM.yyyy,HH:mm")
        val dateTime = try {
            LocalDateTime.parse(str, formatter)
        } catch (e: Exception) {
            try {
                LocalDateTime.parse(str, formatter1)
            } catch (e: Exception) {
                try {
                    LocalDateTime.parse(str, formatter2)
                } catch (e: Exception) {
                    LocalDateTime.parse(str, formatter3)
                }

            }
        }
        // The parsed local time is taken as UTC+7, so 08:00 local becomes 01:00 UTC in the
        // returned epoch seconds.
        return dateTime.toEpochSecond(ZoneOffset.of("+07:00"))

    }

    val currentTimeZoneLondon: Long
        @JvmName("currentTimeZoneLondonValue") get() = getCurrentTimeZoneLondon()

    val currentTimeZoneLondonDateType: Date
        @JvmName("currentTimeZoneLondonDateTypeValue") get() = getCurrentTimeZoneLondonDateType()

    /**
     * Returns the Unix epoch second of the current moment.
     */
    fun getCurrentTimeZoneLondon(): Long {
        return OffsetDateTime.ofInstant(OffsetDateTime.now().toInstant(), ZoneOffset.of("+00:00")).toInstant().epochSecond
    }

    fun getCurrentTimeZoneLondonDateType(): Date {
        return Date.from(OffsetDateTime.ofInstant(OffsetDateTime.now().toInstant(), ZoneOffset.of("+00:00")).toInstant())
    }

    fun getCurrentTimeZoneDateType(): Date {
        return Date.from(OffsetDateTime.ofInstant(OffsetDateTime.now().toInstant(), ZoneOffset.of("+07:00")).toInstant())
    }

    fun getCurrentTimeZoneThai(): Long {
        return OffsetDateTime.ofInstant(OffsetDateTime.now().toInstant(), ZoneOffset.of("+07:00"))
            .toInstant().epochSecond
    }
    /**
     * A null pattern falls back to dd/MM/yyyy; the time printed is wall-clock time at UTC+7.
     */
    fun getCurrentLocalDateTimeString(pattern: String?): String {
        val formatter = if (pattern != null) DateTimeFormatter.ofPattern(pattern) else DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return getCurrentLocalDateTime().format(formatter)
    }
    fun getCurrentLocalDateTime(): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.now(), ZoneOffset.of("+07:00"))
    }
}
