package com.app.dream11.chat.models

/** Where the long-pressed message sits on screen, so the reaction overlay opens next to it. */
data class ReactionViewPositionData(val x: Int, val y: Int, val width: Int, val height: Int, val isSentBySelf: Boolean)
