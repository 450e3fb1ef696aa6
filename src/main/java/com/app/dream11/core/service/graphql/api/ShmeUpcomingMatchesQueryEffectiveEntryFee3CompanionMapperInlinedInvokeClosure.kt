/*
 * Supplies a ResponseFieldMapper for EffectiveEntryFee3 whose map passes the ResponseReader
 * unchanged to EffectiveEntryFee3.invoke, so all field parsing stays in that companion function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee3

class ShmeUpcomingMatchesQueryEffectiveEntryFee3CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<EffectiveEntryFee3> {
  override fun map(responseReader: ResponseReader): EffectiveEntryFee3 =
      EffectiveEntryFee3.invoke(responseReader)
}
