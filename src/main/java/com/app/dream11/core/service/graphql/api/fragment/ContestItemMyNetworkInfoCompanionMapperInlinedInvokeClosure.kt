/*
 * ResponseFieldMapper for ContestItem.MyNetworkInfo; map forwards the reader to that type's
 * companion invoke and returns its result unchanged, adding no logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemMyNetworkInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.MyNetworkInfo>
{
    override fun map( responseReader: ResponseReader): ContestItem.MyNetworkInfo=ContestItem.MyNetworkInfo.invoke(responseReader )
}
