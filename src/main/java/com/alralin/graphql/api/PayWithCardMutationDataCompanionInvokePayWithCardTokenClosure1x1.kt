/*
 * A singleton Function1 that hands a ResponseReader to PayWithCardMutation.PayWithCardToken.invoke
 * and returns the payWithCardToken result it builds.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayWithCardMutationDataCompanionInvokePayWithCardTokenClosure1x1 : Function1<ResponseReader, PayWithCardMutation.PayWithCardToken> {
    override operator fun invoke(reader: ResponseReader): PayWithCardMutation.PayWithCardToken =
        PayWithCardMutation.PayWithCardToken.invoke(reader)
}
