package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Singleton reader lambda used when reading the nested nextActiveMatchDetails object inside Tour.
 */
internal object FetchMatchInfoFromTourIdQueryTourCompanionInvokeNextActiveMatchDetailsClosure1x1 : Function1<ResponseReader, FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails> {
  override fun invoke(reader: ResponseReader): FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails = FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(reader)
}
