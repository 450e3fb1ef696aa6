/*
 * Holds one tab's reaction key, icon drawable and user count.
 */
package com.app.dream11.chat.reaction

data class ReactionTabVM(
    val key: String,
    val drawable: Int,
    val count: Int
)
