package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper that delegates Artwork2 parsing to its companion invoke; the nullable result type follows
 * the mapper contract.
 */
class ShmeUpcomingMatchesQueryArtwork2CompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.Artwork2?> {
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.Artwork2? = ShmeUpcomingMatchesQuery.Artwork2.invoke(responseReader)
}
