/*
 * Wraps Artwork2's companion invoke as an Apollo ResponseFieldMapper: map passes the reader
 * unchanged to that invoke and returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ShmeUpcomingMatchesQueryArtwork2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Artwork2> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork2 = ShmeUpcomingMatchesQuery.Artwork2.invoke(responseReader)
}
