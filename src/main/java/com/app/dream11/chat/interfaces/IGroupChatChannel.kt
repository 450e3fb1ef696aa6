package com.app.dream11.chat.interfaces

/** A group channel. */
interface IGroupChatChannel : IChatChannel
