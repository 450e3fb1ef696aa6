/*
 * Implements ResponseFieldMapper for EntryFee1 by forwarding the reader to EntryFee1.invoke; the
 * mapper itself has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee1

class ShmeUpcomingMatchesQueryEntryFee1CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EntryFee1> {
  override fun map(responseReader: ResponseReader): EntryFee1 = EntryFee1.invoke(responseReader)
}
