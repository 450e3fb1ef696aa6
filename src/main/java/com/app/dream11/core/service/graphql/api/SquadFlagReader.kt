package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Flag
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object reader used for each flag list item to build one Flag.
 */
internal object SquadFlagReader : Function1<handleOnBackPressed, Flag> {
  override fun invoke(reader: handleOnBackPressed): Flag = Flag(reader)
}
