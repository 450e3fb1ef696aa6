package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object reader used for each list item to build one FlagWithName.
 */
internal object SquadFlagWithNameReader : Function1<handleOnBackPressed, FlagWithName> {
  override fun invoke(reader: handleOnBackPressed): FlagWithName = FlagWithName(reader)
}
