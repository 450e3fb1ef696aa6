/*
 * ResponseFieldMapper for Match; map forwards the reader to Match's companion factory and returns
 * its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WatchAlneRenLiveQueryMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Match> {
    override fun map(responseReader: ResponseReader): Match = Match.invoke(responseReader)
}
