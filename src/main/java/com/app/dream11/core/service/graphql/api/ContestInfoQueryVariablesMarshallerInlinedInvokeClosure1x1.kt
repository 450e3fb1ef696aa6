/*
 * Writes a ContestInfoQuery's three variables to an InputFieldWriter: site as a string, matchId as
 * an int, and id through the ID custom type.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ContestInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: ContestInfoQuery
) : InputFieldMarshaller {
  /**
   * An IOException from the writer propagates uncaught.
   */
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
