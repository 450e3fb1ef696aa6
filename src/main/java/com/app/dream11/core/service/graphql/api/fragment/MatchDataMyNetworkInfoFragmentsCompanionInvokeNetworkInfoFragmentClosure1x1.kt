/*
 * Reads a NetworkInfoFragment by forwarding the response reader unchanged to
 * NetworkInfoFragment.invoke; the singleton object has no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataMyNetworkInfoFragmentsCompanionInvokeNetworkInfoFragmentClosure1x1 : Function1<ResponseReader, NetworkInfoFragment> {
  override fun invoke(reader: ResponseReader): NetworkInfoFragment = NetworkInfoFragment.invoke(reader)
}
