package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Flag
import o.handleOnBackPressed

/**
 * Per-item callback for a list of Flag objects; delegates object parsing to SquadFlagReader.
 */
internal object ContestShareQuerySquadCompanionInvokeFlagClosure1x1 : Function1<handleOnBackPressed.values, Flag> {
  // Reads one list item as a nested Flag object.
  override fun invoke(reader: handleOnBackPressed.values): Flag = reader.`$values`<Flag>(SquadFlagReader)
}
