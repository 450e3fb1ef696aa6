package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * List-item reader for MyTeams; each element is read as an object through MyTeamReader.
 */
internal object ContestItemCompanionInvokeMyTeamsClosure1x1 : Function1<handleOnBackPressed.values, ContestItem.MyTeam> {
  // Reads one list item as a MyTeam object.
  override fun invoke(reader: handleOnBackPressed.values): ContestItem.MyTeam=
      reader.`$values`(MyTeamReader)
}
