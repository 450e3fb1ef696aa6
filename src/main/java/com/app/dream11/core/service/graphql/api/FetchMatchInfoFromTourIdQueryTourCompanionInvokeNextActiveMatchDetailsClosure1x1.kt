/*
 * A singleton function object that turns a ResponseReader into NextActiveMatchDetails; as a
 * Function1 rather than a mapper, it fits lambda-style nested-object readers.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchMatchInfoFromTourIdQueryTourCompanionInvokeNextActiveMatchDetailsClosure1x1 : Function1<ResponseReader, FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails> {
  override fun invoke(reader: ResponseReader): FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails = FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(reader)
}
