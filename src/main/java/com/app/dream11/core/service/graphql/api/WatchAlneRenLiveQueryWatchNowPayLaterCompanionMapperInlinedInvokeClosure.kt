/*
 * ResponseFieldMapper for WatchNowPayLater; map passes the reader to the companion factory, the
 * same delegation as the WatchNowPayLater lambda object but behind the mapper interface.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WatchNowPayLater
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WatchAlneRenLiveQueryWatchNowPayLaterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<WatchNowPayLater> {
    override fun map(responseReader: ResponseReader): WatchAlneRenLiveQuery.WatchNowPayLater =
            WatchNowPayLater.invoke(responseReader)
}
