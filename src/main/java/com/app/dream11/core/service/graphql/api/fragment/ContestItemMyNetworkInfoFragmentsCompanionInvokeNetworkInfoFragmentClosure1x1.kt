package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the NetworkInfoFragment from the same reader that holds MyNetworkInfo's fields.
 */
internal object ContestItemMyNetworkInfoFragmentsCompanionInvokeNetworkInfoFragmentClosure1x1 : Function1<handleOnBackPressed,NetworkInfoFragment> {
  override fun invoke(reader: handleOnBackPressed): NetworkInfoFragment =
      NetworkInfoFragment.invoke(reader)
}
