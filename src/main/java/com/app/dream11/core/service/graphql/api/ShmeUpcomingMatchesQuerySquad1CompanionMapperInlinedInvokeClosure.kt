/*
 * Maps a response object to Squad1 by passing the reader to the Squad1 constructor, which reads
 * every field; the mapper itself keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQuerySquad1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad1> {
  
  
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad1 =
      ShmeUpcomingMatchesQuery.Squad1(responseReader)
  
}
