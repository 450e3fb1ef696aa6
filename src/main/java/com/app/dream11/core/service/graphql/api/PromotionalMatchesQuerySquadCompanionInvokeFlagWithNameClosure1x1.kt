/*
 * Reads one element of a squad's flag-with-name list. The item is read as an object, and
 * FlagWithNameReader builds the FlagWithName from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQuerySquadCompanionInvokeFlagWithNameClosure1x1 : Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.FlagWithName =
      reader.readObject<PromotionalMatchesQuery.FlagWithName>(FlagWithNameReader)
}
