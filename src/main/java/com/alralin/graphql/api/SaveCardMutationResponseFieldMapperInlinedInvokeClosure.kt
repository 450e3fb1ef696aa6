package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Maps the whole mutation response by delegating to SaveCardMutation.Data's own reader-based
 * factory.
 */
class SaveCardMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<SaveCardMutation.Data> {
    override fun map(responseReader: ResponseReader): SaveCardMutation.Data = SaveCardMutation.Data.invoke(responseReader)
}
