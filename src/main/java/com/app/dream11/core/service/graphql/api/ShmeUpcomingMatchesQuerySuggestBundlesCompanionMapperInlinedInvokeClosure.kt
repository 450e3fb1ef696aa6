/*
 * Maps a response object to SuggestBundles by passing the reader to the SuggestBundles
 * constructor, which reads the fields; the mapper holds no state of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQuerySuggestBundlesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.SuggestBundles> {
  
  
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.SuggestBundles =
      ShmeUpcomingMatchesQuery.SuggestBundles(responseReader)
  
}
