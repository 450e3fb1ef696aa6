/*
 * Wraps PayAndSaveCardMutation.Data.invoke as an Apollo ResponseFieldMapper, so a parser given a
 * ResponseReader gets back the mutation's Data object.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayAndSaveCardMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<PayAndSaveCardMutation.Data> {
    override fun map(responseReader: ResponseReader): PayAndSaveCardMutation.Data =
        PayAndSaveCardMutation.Data.invoke(responseReader)
}
