/*
 * Serializes the query's variables for the request: marshal writes the query's pageNo value into
 * the input writer under the name pageNo.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BlockListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: BlockListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("pageNo", query.pageNo)
    }
}
