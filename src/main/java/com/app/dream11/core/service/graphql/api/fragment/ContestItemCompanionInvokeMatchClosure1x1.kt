/*
 * Singleton Function1 that forwards a ResponseReader to ContestItem.Match's companion invoke and
 * returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokeMatchClosure1x1 : Function1<ResponseReader, ContestItem.Match> {
  override fun invoke(reader: ResponseReader): ContestItem.Match= ContestItem.Match.invoke(reader)
}
