package com.app.dream11.chat

import com.app.dream11Pro.R

/** The reactions chat offers, by their key on the chat server, with their icons. */
val chatReactionMap: Map<String, Int> = linkedMapOf(
    "like" to R.drawable.ic_chat_reaction_like,
    "love" to R.drawable.ic_chat_reaction_love,
    "laugh" to R.drawable.ic_chat_reaction_laugh,
    "trophy" to R.drawable.ic_chat_reaction_trophy
)
