package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads each flag list element as a nested object via FlagReader.
 */
internal object PromotionalMatchesQuerySquadCompanionInvokeFlagClosure1x1 : Function1<handleOnBackPressed.values, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: handleOnBackPressed.values): PromotionalMatchesQuery.Flag =
      reader.`$values`<PromotionalMatchesQuery.Flag>(FlagReader)
}
