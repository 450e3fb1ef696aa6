/*
 * Exposes ImageUrl's companion factory through the ResponseFieldMapper interface, so callers that
 * need a mapper rather than a lambda can build ImageUrl objects.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WatchAlneRenLiveQueryImageUrlCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ImageUrl> {
    override fun map(responseReader: ResponseReader): ImageUrl = ImageUrl.invoke(responseReader)
}
