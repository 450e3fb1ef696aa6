/*
 * Adapts a ResponseReader into FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails by calling
 * NextActiveMatchDetails with the reader, so that object can be read wherever a
 * ResponseFieldMapper is accepted.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchMatchInfoFromTourIdQueryNextActiveMatchDetailsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails> {
  override fun map(responseReader: ResponseReader): FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails = FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(responseReader)
}
