/*
 * Implements ResponseFieldMapper for EntryFee by forwarding the reader to EntryFee.invoke; the
 * mapper itself has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee

class ShmeUpcomingMatchesQueryEntryFeeCompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EntryFee> {
  override fun map(responseReader: ResponseReader): EntryFee = EntryFee.invoke(responseReader)
}
