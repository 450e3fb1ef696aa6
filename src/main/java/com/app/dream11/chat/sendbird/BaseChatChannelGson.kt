/*
 * Supplies a fresh default Gson instance each time it is invoked as a function.
 */
package com.app.dream11.chat.sendbird

import com.google.gson.Gson

internal object BaseChatChannelGson : () -> Gson {
    override fun invoke(): Gson = Gson()
}
