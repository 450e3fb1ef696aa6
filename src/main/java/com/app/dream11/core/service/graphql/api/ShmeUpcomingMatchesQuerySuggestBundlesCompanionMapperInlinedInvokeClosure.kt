package com.app.dream11.core.service.graphql.api

import repackaged.ResponseMapper
import repackaged.ResponseReader

public class ShmeUpcomingMatchesQuerySuggestBundlesCompanionMapperInlinedInvokeClosure : ResponseMapper<ShmeUpcomingMatchesQuery.SuggestBundles> {
  
  
  /**
   * Delegates all field reading to the SuggestBundles constructor, so this mapper holds no state.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.SuggestBundles =
      ShmeUpcomingMatchesQuery.SuggestBundles(responseReader)
  
}
