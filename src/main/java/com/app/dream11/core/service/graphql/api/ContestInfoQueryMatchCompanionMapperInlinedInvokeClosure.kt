/*
 * Exposes Match.invoke as a ResponseFieldMapper whose map statelessly builds a Match from each
 * reader it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestInfoQueryMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.Match> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.Match.invoke(responseReader)
}
