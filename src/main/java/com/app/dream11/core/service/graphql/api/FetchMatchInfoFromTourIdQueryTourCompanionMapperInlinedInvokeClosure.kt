/*
 * Offers the reader-based Tour factory as a ResponseFieldMapper, so a Tour object is built by
 * calling Tour with the ResponseReader it is given.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchMatchInfoFromTourIdQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<FetchMatchInfoFromTourIdQuery.Tour> {
  override fun map(responseReader: ResponseReader): FetchMatchInfoFromTourIdQuery.Tour = FetchMatchInfoFromTourIdQuery.Tour(responseReader)
}
