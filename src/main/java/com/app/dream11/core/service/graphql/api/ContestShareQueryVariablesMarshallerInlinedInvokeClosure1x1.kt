/*
 * Writes a ContestShareQuery's four variables as named input fields through an Apollo
 * InputFieldWriter.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ContestShareQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: ContestShareQuery) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    writer.writeInt("tourId", query.tourId)
    // contestId goes out through the CustomType.ID custom scalar, not as a plain string or int.
    writer.writeCustom("contestId", CustomType.ID, query.contestId)
  }
}
