/*
 * ResponseFieldMapper for WnplDisplayImg that forwards each reader to WnplDisplayImg's companion
 * factory; it is the mapper counterpart of WnplDisplayImgObjectReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WatchAlneRenLiveQueryWnplDisplayImgCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<WnplDisplayImg> {
    override fun map(responseReader: ResponseReader): WnplDisplayImg = WnplDisplayImg.invoke(responseReader)
}
