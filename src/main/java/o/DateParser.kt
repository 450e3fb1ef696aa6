/*
 * Parses timestamp strings into Dates or epoch milliseconds, reading them with an English locale
 * in UTC. Both public calls end in one private parse that returns null instead of throwing.
 */
package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reads the server's UTC timestamps ("2024-01-05T18:30:00.000Z"). */
object DateParser {
    private const val ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    @JvmStatic
    fun parse(text: String): Date? = parse(ISO, text)

    @JvmStatic
    fun parseMillis(pattern: String, text: String?): Long = text?.let { parse(pattern, it)?.time } ?: 0L

    private fun parse(pattern: String, text: String): Date? = try {
        // The quoted 'Z' in the pattern is only a literal, so this UTC zone is what makes the text
        // read as UTC.
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
    } catch (e: java.text.ParseException) {
        null
    }
}
