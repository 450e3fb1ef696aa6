package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the NetworkInfoFragment fields from the reader of the enclosing MyNetworkInfo object.
 */
internal object MatchDataMyNetworkInfoFragmentsCompanionInvokeNetworkInfoFragmentClosure1x1 : Function1<handleOnBackPressed, NetworkInfoFragment> {
  override fun invoke(reader: handleOnBackPressed): NetworkInfoFragment = NetworkInfoFragment.invoke(reader)
}
