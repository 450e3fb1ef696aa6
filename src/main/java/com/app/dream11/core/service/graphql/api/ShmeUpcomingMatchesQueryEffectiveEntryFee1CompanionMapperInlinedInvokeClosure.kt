/*
 * Supplies a ResponseFieldMapper for EffectiveEntryFee1 whose map passes the ResponseReader
 * unchanged to EffectiveEntryFee1.invoke, so all field parsing stays in that companion function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee1

class ShmeUpcomingMatchesQueryEffectiveEntryFee1CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EffectiveEntryFee1> {
  override fun map(responseReader: ResponseReader): EffectiveEntryFee1 =
      EffectiveEntryFee1.invoke(responseReader)
}
