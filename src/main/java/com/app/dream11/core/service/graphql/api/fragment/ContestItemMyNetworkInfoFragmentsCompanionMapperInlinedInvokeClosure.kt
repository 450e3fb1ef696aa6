/*
 * ResponseFieldMapper for ContestItem.MyNetworkInfo.Fragments; map forwards the reader to the
 * Fragments companion invoke and returns its result unchanged, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemMyNetworkInfoFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.MyNetworkInfo.Fragments> {
  override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo.Fragments = ContestItem.MyNetworkInfo.Fragments.invoke(responseReader ) 
}
