package com.sendbird.android.message

/** Chat SDK replacement: a feedback's rating and its wire value. */
enum class FeedbackRating(val value: String) {
    GOOD("good"), BAD("bad");

    companion object {
        /** The rating of a wire value, or null for an unknown one. */
        @JvmStatic
        fun from(value: String?): FeedbackRating? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
