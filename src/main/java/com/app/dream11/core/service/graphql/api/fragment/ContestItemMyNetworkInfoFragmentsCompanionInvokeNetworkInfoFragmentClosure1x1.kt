/*
 * Singleton Function1 that turns a ResponseReader into a NetworkInfoFragment by calling that
 * type's companion invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemMyNetworkInfoFragmentsCompanionInvokeNetworkInfoFragmentClosure1x1 : Function1<ResponseReader,NetworkInfoFragment> {
  override fun invoke(reader: ResponseReader): NetworkInfoFragment =
      NetworkInfoFragment.invoke(reader)
}
