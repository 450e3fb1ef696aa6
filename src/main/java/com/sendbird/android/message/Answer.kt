package com.sendbird.android.message

/**
 * @suppress
 */
data class Answer(
    val formFieldKey: String,

    val value: String
)
