/*
 * Converts the DATE scalar between wire strings or numbers and java.util.Date, always in UTC and
 * with millisecond precision.
 */
package com.app.dream11.core.service.graphql

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The DATE scalar of the main API (CustomType.DATE -> java.util.Date): an ISO-8601 UTC string such
 * as 2024-05-01T14:00:00.000Z; a number is taken as epoch milliseconds.
 */
object DateAdapter : CustomTypeAdapter<Date> {
    /**
     * A new formatter per call because SimpleDateFormat is not thread-safe; UTC is set because the
     * 'Z' in the pattern is only a literal.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun decode(value: CustomTypeValue<*>): Date = when (val raw = value.value) {
        is Number -> Date(raw.toLong())
        else -> {
            val text = raw.toString()
            // A 20-character value has no milliseconds, so 2024-05-01T14:00:00Z becomes
            // 2024-05-01T14:00:00.000Z before parsing.
            format().parse(if (text.length == 20) text.replace("Z", ".000Z") else text)!!
        }
    }

    /**
     * Always writes milliseconds, so Date(0) encodes as 1970-01-01T00:00:00.000Z.
     */
    override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(format().format(value))
}
