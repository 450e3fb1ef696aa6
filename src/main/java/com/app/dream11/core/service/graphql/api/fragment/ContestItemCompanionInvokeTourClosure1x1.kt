/*
 * Singleton Function1 that forwards a ResponseReader to ContestItem.Tour's companion invoke and
 * returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokeTourClosure1x1 : Function1<ResponseReader, ContestItem.Tour> {
  override fun invoke(reader: ResponseReader): ContestItem.Tour= ContestItem.Tour.invoke(reader)
}
