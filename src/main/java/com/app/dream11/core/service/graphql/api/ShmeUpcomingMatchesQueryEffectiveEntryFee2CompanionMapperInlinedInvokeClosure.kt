/*
 * Supplies a ResponseFieldMapper for EffectiveEntryFee2 whose map passes the ResponseReader
 * unchanged to EffectiveEntryFee2.invoke, so all field parsing stays in that companion function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee2

class ShmeUpcomingMatchesQueryEffectiveEntryFee2CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EffectiveEntryFee2> {
  override fun map(responseReader: ResponseReader): EffectiveEntryFee2 =
      EffectiveEntryFee2.invoke(responseReader)
}
