/*
 * A singleton Function1 that hands a ResponseReader to
 * PayAndSaveCardMutation.PayAndSaveCard.invoke and returns the nested payAndSaveCard result it
 * builds.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayAndSaveCardMutationDataCompanionInvokePayAndSaveCardClosure1x1 : Function1<ResponseReader, PayAndSaveCardMutation.PayAndSaveCard> {
    override operator fun invoke(reader: ResponseReader): PayAndSaveCardMutation.PayAndSaveCard = PayAndSaveCardMutation.PayAndSaveCard.invoke(reader)
}
