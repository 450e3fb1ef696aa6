/*
 * Function object that turns a ResponseReader into a GRecentCommonMatch.Tour by passing the reader
 * to Tour's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentCommonMatchCompanionInvokeTourClosure1x1 : Function1<ResponseReader, GRecentCommonMatch.Tour> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch.Tour =
      GRecentCommonMatch.Tour.invoke(reader)
}
