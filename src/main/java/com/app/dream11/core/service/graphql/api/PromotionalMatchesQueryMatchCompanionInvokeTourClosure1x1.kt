/*
 * Builds one Tour from a ResponseReader by delegating to the Tour companion's invoke and returning
 * its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvokeTourClosure1x1 :
    Function1<ResponseReader, PromotionalMatchesQuery.Tour> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Tour =
      PromotionalMatchesQuery.Tour.invoke(reader)
}
