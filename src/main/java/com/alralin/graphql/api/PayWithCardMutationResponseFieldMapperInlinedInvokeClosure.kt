/*
 * Wraps PayWithCardMutation.Data.invoke as an Apollo ResponseFieldMapper, so a parser given a
 * ResponseReader gets back the mutation's Data object.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayWithCardMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<PayWithCardMutation.Data> {
    override fun map(responseReader: ResponseReader): PayWithCardMutation.Data {
        return PayWithCardMutation.Data.invoke(responseReader)
    }
}
