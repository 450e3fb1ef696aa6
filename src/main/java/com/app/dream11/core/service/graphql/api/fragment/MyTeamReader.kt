package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object-level reader for one MyTeam, used by the MyTeams list-item closure.
 */
internal object MyTeamReader : Function1<handleOnBackPressed, ContestItem.MyTeam> {
  override fun invoke(reader: handleOnBackPressed): ContestItem.MyTeam= ContestItem.MyTeam.invoke(reader)
}
