package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads each flag list element as a nested object via FlagReader.
 */
internal object PromotionalMatchesQuerySquadCompanionInvokeFlagClosure1x1 : Function1<handleOnBackPressed.ListItemReader, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: handleOnBackPressed.ListItemReader): PromotionalMatchesQuery.Flag =
      reader.readObject<PromotionalMatchesQuery.Flag>(FlagReader)
}
