/*
 * Singleton Function1 that passes a ResponseReader to ContestItem.EffectiveEntryFee's companion
 * invoke and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokeEffectiveEntryFeeClosure1x1 : Function1<ResponseReader, ContestItem.EffectiveEntryFee> {
  override fun invoke(reader: ResponseReader): ContestItem.EffectiveEntryFee=
      ContestItem.EffectiveEntryFee.invoke(reader)
}
