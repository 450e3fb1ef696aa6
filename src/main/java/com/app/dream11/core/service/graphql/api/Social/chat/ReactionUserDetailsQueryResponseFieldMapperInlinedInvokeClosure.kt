/*
 * Builds a ReactionUserDetailsQuery.Data from an Apollo ResponseReader by passing the reader
 * straight to the Data constructor, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionUserDetailsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ReactionUserDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader) = ReactionUserDetailsQuery.Data(responseReader)
}
