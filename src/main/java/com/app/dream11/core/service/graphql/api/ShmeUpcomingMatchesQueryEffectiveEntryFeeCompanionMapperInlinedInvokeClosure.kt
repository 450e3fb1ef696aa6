/*
 * Supplies a ResponseFieldMapper for EffectiveEntryFee whose map passes the ResponseReader
 * unchanged to EffectiveEntryFee.invoke, so all field parsing stays in that companion function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee

class ShmeUpcomingMatchesQueryEffectiveEntryFeeCompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EffectiveEntryFee> {
  override fun map(responseReader: ResponseReader): EffectiveEntryFee =
      EffectiveEntryFee.invoke(responseReader)
}
