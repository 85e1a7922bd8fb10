/*
 * Parses and formats date strings between named patterns, using GMT for server-style patterns and
 * the device zone for all others. It also turns server timestamps into relative "ago" phrases
 * taken from resources. Every parse and format goes through one SimpleDateFormat in the companion,
 * shared by all instances. Each call sets that formatter's pattern and zone before use and leaves
 * them set afterwards. Unparsable input never throws; it falls back to the current time, which
 * then flows into formatting, comparison and relative phrases.
 */
package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.res.Resources
import android.text.format.DateUtils
import com.brilaro.ubid.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppUtilDate @Inject constructor(val context: Application) {
    /**
     * formatToDay is an alternative pattern used only for dates that fall on today. It stays empty
     * for entries that have none.
     */
    enum class TypeDate(val format: String, val formatToDay: String = "") {
        SERVER_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),
        SERVER_FORMAT_MESSAGE("yyyy-MM-dd'T'HH:mm:ss"),
        SERVER_FORMAT_GRANTED("yyyy-MM-dd"),
        IS_MODIFIED_SINCE("EEE, dd MMM yyyy HH:mm:ss z"),
        MESSAGE_FORMAT("EEE d, yyyy HH:mm a", "HH:mm a"),
        CHAT_FORMAT("dd/MM/yyyy", "HH:mm"),
        COMMENT_FORMAT("dd/MM/yyyy"),
        PLAYER_DETAIL_FORMAT("yyyy-MM-dd"),
        PLAYER_DETAIL_FORMAT_2("yyyy-MMM-dd"),
        GAME_LIST_FORMAT("yyyy-MM-dd'T'HH:mm:ss")
    }


    /**
     * Parses with formatFrom and formats with formatTo, each step choosing its own zone through
     * getTimeZone. A server GMT time can therefore come out in device-local time.
     */
    fun formatDateString(date: String, formatFrom: String, formatTo: String): String {
        return formatToString(getDate(date, formatFrom), formatTo)
    }


    fun formatToString(date: Date?, endFormatDate: String): String {
        var mDate = date
        // A null date formats as the current moment.
        if (mDate == null) mDate = Date()

        // The zone must be set on every call because the shared formatter keeps whatever zone the
        // previous call left.
        simpleDateFormat.timeZone = getTimeZone(endFormatDate)
        simpleDateFormat.applyPattern(endFormatDate)

        return simpleDateFormat.format(mDate)
    }


    /**
     * Patterns are matched by string, so SERVER_FORMAT_MESSAGE, whose pattern is identical to
     * GAME_LIST_FORMAT's, also resolves to GMT.
     */
    private fun getTimeZone(formatDate: String): TimeZone {
        return if (TypeDate.SERVER_FORMAT.format == formatDate || TypeDate.IS_MODIFIED_SINCE.format == formatDate
            || TypeDate.GAME_LIST_FORMAT.format == formatDate
        ) {
            TimeZone.getTimeZone(SERVER_TIME_ZONE)
        } else {
            TimeZone.getDefault()
        }
    }


    fun formatTimeNowToServerTime(): String {
        val calendar = Calendar.getInstance()
        return formatToString(calendar.time, TypeDate.SERVER_FORMAT.format)
    }


    fun getDate(date: String, format: String): Date {
        return getDate(date, format, getTimeZone(format))
    }


    /**
     * A null zone would keep the previous call's zone, but getDate(date, format) always passes a
     * non-null one.
     */
    private fun getDate(date: String, format: String, timeZone: TimeZone?): Date {
        var mDate = Date()
        simpleDateFormat.applyPattern(format)
        if (timeZone != null) {
            simpleDateFormat.timeZone = timeZone
        }
        try {
            mDate = simpleDateFormat.parse(date)
        } catch (ex: Exception) {
            // unparsable input falls back to the current date
        }
        return mDate
    }

    /**
     * The result is positive when dateSecond is later than dateFirst, negative when earlier and
     * zero when equal. An unparsable string counts as now.
     */
    fun compareToDate(dateFirst: String, dateSecond: String): Int {
        val first = getDate(dateFirst, TypeDate.SERVER_FORMAT.format)
        return getDate(dateSecond, TypeDate.SERVER_FORMAT.format).compareTo(first)
    }

    fun formatToServerDate(date: String, formatFrom: String): String {
        return formatDateString(date, formatFrom, TypeDate.SERVER_FORMAT.format)
    }


    fun formatServerDateTo(date: String, formatTo: String): String {
        return formatDateString(date, TypeDate.SERVER_FORMAT.format, formatTo)
    }


    fun formatServerDateTo(date: String, formatTo: TypeDate): String {
        return formatDateString(date, TypeDate.SERVER_FORMAT.format, formatTo.format)
    }


    fun formatServerDateToMessage(date: String): String {
        var formatTo = TypeDate.MESSAGE_FORMAT.format
        // The string is parsed as GMT, then DateUtils.isToday compares it with today in the device
        // zone. Today's messages show only the time of day.
        if (DateUtils.isToday(getDate(date, TypeDate.SERVER_FORMAT_MESSAGE.format).time)) {
            formatTo = TypeDate.MESSAGE_FORMAT.formatToDay
        }
        return formatDateString(date, TypeDate.SERVER_FORMAT_MESSAGE.format, formatTo)
    }


    fun getIsModifyDateFrom(time: Long): String {
        // Zero means no timestamp and yields an empty string. Any other value is formatted in GMT
        // using the IS_MODIFIED_SINCE pattern.
        return if (time == 0L) "" else formatToString(
            Date(time),
            TypeDate.IS_MODIFIED_SINCE.format
        )
    }


    /**
     * The branches run in order: a future date gives abbrev_unknown; under a minute gives seconds;
     * under an hour, minutes; under expiration_days days, hours; under 364 days, days; anything
     * older, years. Example: 90 minutes is 5,400,000 ms, which is at least ONE_HOUR_IN_MS, so with
     * expiration_days of 1 or more, toHours gives "1".
     */
    fun getRelativeTimeSpanString(date: String): String {
        var _CStr: String

        val res: Resources = context.resources
        val maxCheckIntervalDays: Int = res.getInteger(R.integer.expiration_days)

        val nowTime = System.currentTimeMillis()
        val dateTime =
            getDate(date, TypeDate.GAME_LIST_FORMAT.format).time
        val IsPass = nowTime >= dateTime
        val dur = Math.abs(nowTime - dateTime)
        val res11: Int
        if (!IsPass) {
            res11 = R.string.abbrev_unknown
            _CStr = res.getString(res11)
            return _CStr
        } else if (dur < ONE_MINUTE_IN_MS) {
            res11 = R.plurals.num_seconds_ago
            val seconds = TimeUnit.MILLISECONDS.toSeconds(dur)
            _CStr = res.getQuantityString(res11, seconds.toInt(), seconds)
            return _CStr
        } else if (dur < ONE_HOUR_IN_MS) {
            res11 = R.plurals.num_mins_ago
            val mins = TimeUnit.MILLISECONDS.toMinutes(dur)
            _CStr = res.getQuantityString(res11, mins.toInt(), mins)
            return _CStr
        } else if (dur < (maxCheckIntervalDays * ONE_DAY_IN_MS) && ONE_SECOND_IN_MS < (maxCheckIntervalDays * ONE_DAY_IN_MS)
        ) {
            res11 = R.plurals.num_hours_ago
            val hours = TimeUnit.MILLISECONDS.toHours(dur)
            _CStr = res.getQuantityString(res11, hours.toInt(), hours)
            return _CStr
        } else if (dur < (364 * ONE_DAY_IN_MS)) {
            res11 = R.plurals.num_days_ago
            // The division truncates, so 36 hours gives 1 day.
            val days = getNumberOfDaysPassed(dateTime, nowTime)
            _CStr = res.getQuantityString(res11, days.toInt(), days)
            return _CStr
        } else {
            res11 = R.plurals.num_years_ago
            val years = getNumberOfYearsPassed(dateTime, nowTime)
            _CStr = res.getQuantityString(res11, years.toInt(), years)
            return _CStr
        }
    }

    private fun getNumberOfDaysPassed(date1: Long, date2: Long): Long {
        return TimeUnit.MILLISECONDS.toDays(date2 - date1)
    }

    /**
     * Subtracts calendar years in the device zone, then drops one when the later date's day of
     * year is still before the earlier one's. Example: day 200 of year N and day 100 of year N+2
     * give diff 2 and diff2 -100, so the result is 1.
     */
    private fun getNumberOfYearsPassed(date1: Long, date2: Long): Long {
        val earlier = Calendar.getInstance()
        earlier.setTimeInMillis(date1)
        val later = Calendar.getInstance()
        later.setTimeInMillis(date2)
        val diff: Long = (later.get(Calendar.YEAR) - earlier.get(Calendar.YEAR)).toLong()
        val diff2 = later[Calendar.DAY_OF_YEAR] - earlier[Calendar.DAY_OF_YEAR]

        //不足一年之差,diff2的符号和整年之差的符号相反
        if (diff2 < 0 && diff > 0) {
            return diff + -1
        }
        // This branch handles date2 earlier than date1, where the same partial-year adjustment is
        // mirrored before taking the absolute value.
        if (diff2 > 0 && diff < 0) {
            return Math.abs(diff + 1)
        }
        return Math.abs(diff)
    }

    companion object {
        /**
         * The setters are private, so outside code can read these durations but not change them.
         */
        var ONE_SECOND_IN_MS: Long = 1000 // 1 sec
            private set
        var ONE_MINUTE_IN_MS: Long = 60 * ONE_SECOND_IN_MS // 1 min
            private set
        var ONE_HOUR_IN_MS: Long = 60 * ONE_MINUTE_IN_MS // 1 hr
            private set
        var ONE_DAY_IN_MS: Long = 24 * ONE_HOUR_IN_MS // 1 day
            private set
        var ONE_WEEK_IN_MS: Long = 7 * ONE_DAY_IN_MS // 1 week
            private set
        /**
         * The zone used for every pattern that getTimeZone treats as server-side.
         */
        var SERVER_TIME_ZONE = "GMT"
            private set


        /**
         * Starts with an empty pattern; every method applies a pattern before use. Locale.US keeps
         * day and month names in English whatever the device locale is.
         */
        val simpleDateFormat = SimpleDateFormat("", Locale.US)
    }
}
