package com.app.dream11.chat.groups

/** What happened to the channels a ChannelData carries. */
enum class ChannelEvent { INSERT, UPDATE, REMOVE, ON_NEW_MESSAGE, MESSAGES_READ, MUTE, FREEZE, UNFREEZE, ONE_ON_ONE_CHANNEL_CHANGED }
