/*
 * Wraps SaveCardMutation.SaveCard.invoke as a function value that turns a ResponseReader into a
 * SaveCard.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object SaveCardMutationDataCompanionInvokeSaveCardClosure1x1 : Function1<ResponseReader, SaveCardMutation.SaveCard> {
    override fun invoke(reader: ResponseReader): SaveCardMutation.SaveCard = SaveCardMutation.SaveCard.invoke(reader)
}
