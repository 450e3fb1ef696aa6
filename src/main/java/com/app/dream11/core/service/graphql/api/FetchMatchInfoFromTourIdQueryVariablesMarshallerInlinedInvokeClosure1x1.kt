/*
 * Writes the query's two variables into an InputFieldWriter when they are marshalled: site is
 * written as a string and id as an int.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class FetchMatchInfoFromTourIdQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: FetchMatchInfoFromTourIdQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("id", query.id)
  }
}
