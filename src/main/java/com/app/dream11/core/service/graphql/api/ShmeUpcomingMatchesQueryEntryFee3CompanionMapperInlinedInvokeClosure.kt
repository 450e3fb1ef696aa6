/*
 * Implements ResponseFieldMapper for EntryFee3 by forwarding the reader to EntryFee3.invoke; the
 * mapper itself has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee3

class ShmeUpcomingMatchesQueryEntryFee3CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EntryFee3> {
  override fun map(responseReader: ResponseReader): EntryFee3 = EntryFee3.invoke(responseReader)
}
