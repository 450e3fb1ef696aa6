/*
 * Implements ResponseFieldMapper for EntryFee2 by forwarding the reader to EntryFee2.invoke; the
 * mapper itself has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee2

class ShmeUpcomingMatchesQueryEntryFee2CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EntryFee2> {
  override fun map(responseReader: ResponseReader): EntryFee2 = EntryFee2.invoke(responseReader)
}
