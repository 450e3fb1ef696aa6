/*
 * Maps a response object to Squad2 by passing the reader to the Squad2 constructor, which reads
 * every field; the mapper itself keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQuerySquad2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad2> {
  
  
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad2 =
      ShmeUpcomingMatchesQuery.Squad2(responseReader)
  
}
