/*
 * A second mapper for the query's Data that behaves like the Data companion mapper: map forwards
 * the reader to Data's companion factory.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Data
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WatchAlneRenLiveQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
