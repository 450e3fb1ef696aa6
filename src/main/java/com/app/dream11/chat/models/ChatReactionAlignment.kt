/*
 * One value per horizontal spot for the bubble: left, centre or right.
 */
package com.app.dream11.chat.models

/** Where the reaction bubble sits over a message: under its sender's side or centred. */
enum class ChatReactionAlignment {
    LEFT,
    CENTER,
    RIGHT
}
