/*
 * Singleton Function1 that hands a ResponseReader to ContestItem.InvitationsInfo's companion
 * invoke and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokeInvitationsInfoClosure1x1 : Function1<ResponseReader, ContestItem.InvitationsInfo> {
  override fun invoke(reader: ResponseReader): ContestItem.InvitationsInfo =
      ContestItem.InvitationsInfo.invoke(reader)
}
