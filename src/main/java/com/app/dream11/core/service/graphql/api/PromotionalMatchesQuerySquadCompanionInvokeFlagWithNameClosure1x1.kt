package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads each flagWithName list element as a nested object via FlagWithNameReader.
 */
internal object PromotionalMatchesQuerySquadCompanionInvokeFlagWithNameClosure1x1 : Function1<handleOnBackPressed.values, PromotionalMatchesQuery.FlagWithName> {
  override fun invoke(reader: handleOnBackPressed.values): PromotionalMatchesQuery.FlagWithName =
      reader.`$values`<PromotionalMatchesQuery.FlagWithName>(FlagWithNameReader)
}
