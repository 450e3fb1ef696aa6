/*
 * Implements ResponseFieldMapper for the save-card mutation by handing the whole ResponseReader to
 * SaveCardMutation.Data.invoke, which builds the result Data.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SaveCardMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<SaveCardMutation.Data> {
    override fun map(responseReader: ResponseReader): SaveCardMutation.Data = SaveCardMutation.Data.invoke(responseReader)
}
