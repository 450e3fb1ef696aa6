/*
 * Wraps a Kotlin lambda as a Sendbird messages handler and forwards each result list and error
 * straight to it. Equality and hashing go through the wrapped lambda, so two adapters around the
 * same lambda compare equal.
 */
package com.app.dream11.chat.sendbird

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.message.BaseMessage
import kotlin.jvm.internal.FunctionAdapter

internal class MessagesHandlerAdapter(
  private val function: (List<BaseMessage>?, SendbirdException?) -> Unit
) : BaseMessagesHandler, FunctionAdapter {

  override fun onResult(
    p0: List<BaseMessage>?,
    p1: SendbirdException?
  ) = function(p0, p1)

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Matches any handler that is also a function adapter with the same delegate.
   */
  override fun equals(other: Any?) = other is BaseMessagesHandler && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode() = this.getFunctionDelegate().hashCode()
}
