package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper that delegates Artwork parsing to its companion invoke; the nullable result type follows
 * the mapper contract.
 */
class ShmeUpcomingMatchesQueryArtworkCompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.Artwork?> {
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.Artwork? = ShmeUpcomingMatchesQuery.Artwork.invoke(responseReader)
}
