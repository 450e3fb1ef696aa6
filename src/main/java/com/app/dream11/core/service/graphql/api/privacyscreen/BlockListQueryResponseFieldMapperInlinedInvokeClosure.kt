/*
 * Supplies the response mapper for the whole query result, producing BlockListQuery.Data from the
 * reader by calling Data's factory.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BlockListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BlockListQuery.Data> {
    override fun map(responseReader: ResponseReader): BlockListQuery.Data =
            BlockListQuery.Data.invoke(responseReader)
}
