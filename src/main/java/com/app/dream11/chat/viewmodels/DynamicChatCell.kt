/*
 * Shared helpers for the chat's dynamic cards. They include the interfaces a lazily loaded card
 * row implements and a nullable loaded value. They also include functions that style card text,
 * format amounts, parse UTC dates, pick the two squads and name the Rx schedulers the cards work
 * on.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import com.app.dream11.chat.models.ChatContestCardSquad
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import shared.AmountFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The strings, colours and dimensions of the chat cards (the app's ResourceProvider). */
typealias ResourceProvider = common.ResourceProvider

/**
 * A chat row whose data is loaded after it shows (a contest or team card): it fetches when its
 * view attaches and knows whether a view shows it.
 */
interface IDynamicChatCell {
    fun fetchDynamicData()

    fun isAttached(): Boolean

    fun onAttached()

    fun onDetached()
}

/** Told when a card's countdown reaches its end. */
interface CountDownTimerListener {
    fun onTimerCompleted(date: Date?)
}

/** A value that may not have loaded yet (isEmpty until it has). */
class LoadableData<T>(val value: T?) {
    /**
     * A value that loaded as null also reads as empty.
     */
    val isEmpty: Boolean get() = value == null
}

/**
 * One styled part of a card's text: [spanText] inside [text], in the font named by the string
 * [fontType], the colour [textColor], struck through when [isStrikeThrough].
 */
data class CustomTextInfo(
    val text: String,
    val spanText: String,
    val fontType: Int = 0,
    val textColor: Int = 0,
    val isStrikeThrough: Boolean = false
)

/** The text with each info's part styled (bold when its font is a bold one). */
fun ResourceProvider.buildAlertText(text: String, spans: List<CustomTextInfo>): CharSequence {
    val spannable = SpannableString(text)
    for (info in spans) {
        // Only the first occurrence is styled. For the text "Win 100 now" and spanText "100",
        // start is 4 and end is 7, and a second "100" would stay plain.
        val start = text.indexOf(info.spanText)
        // An empty spanText is skipped because indexOf would find it at 0; a part that is not in
        // the text is skipped as well.
        if (info.spanText.isEmpty() || start < 0) continue
        val end = start + info.spanText.length
        // Zero means unset: textColor 0 adds no colour span, and fontType 0 skips the font check.
        if (info.textColor != 0) spannable.setSpan(ForegroundColorSpan(getColor(info.textColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (info.isStrikeThrough) spannable.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // fontType is a string resource; only a value containing "bold", in any letter case, adds
        // a bold span, and other fonts are ignored.
        if (info.fontType != 0 && getString(info.fontType).contains("bold", ignoreCase = true)) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

/** An amount as the cards show it (grouped thousands); text that is not a number stays as it is. */
fun String.formatAmount(): String = toDoubleOrNull()?.formatAmount() ?: this

fun Double.formatAmount(): String = AmountFormatter.format(this)

/** The time (UTC) the text gives in the pattern, in milliseconds; 0 when it does not parse. */
fun parseDateToMillis(pattern: String, text: String?): Long = try {
    // Locale.US makes parsing independent of the device language. Null text becomes "" and fails,
    // and any failure gives 0, the same value as the epoch.
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text ?: "")?.time ?: 0L
} catch (e: Exception) {
    0L
}

/** The card's first team (team A) and the other one (team B). */
fun findSquad(squads: List<ChatContestCardSquad>): ChatContestCardSquad? = squads.firstOrNull()

/**
 * An empty list gives null for both squads; a list with one squad gives null here.
 */
fun findOtherSquad(squads: List<ChatContestCardSquad>): ChatContestCardSquad? = squads.getOrNull(1)

fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()

fun ioScheduler(): Scheduler = common.ioScheduler()
