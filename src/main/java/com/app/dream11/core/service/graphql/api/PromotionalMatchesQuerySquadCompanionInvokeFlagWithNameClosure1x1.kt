package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads each flagWithName list element as a nested object via FlagWithNameReader.
 */
internal object PromotionalMatchesQuerySquadCompanionInvokeFlagWithNameClosure1x1 : Function1<handleOnBackPressed.ListItemReader, PromotionalMatchesQuery.FlagWithName> {
  override fun invoke(reader: handleOnBackPressed.ListItemReader): PromotionalMatchesQuery.FlagWithName =
      reader.readObject<PromotionalMatchesQuery.FlagWithName>(FlagWithNameReader)
}
