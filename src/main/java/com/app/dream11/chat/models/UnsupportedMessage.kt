package com.app.dream11.chat.models

import com.app.dream11.chat.interfaces.IUnsupportedMessages

/** A message of a kind this app version cannot show. */
typealias UnsupportedMessage = IUnsupportedMessages
