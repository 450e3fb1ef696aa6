/*
 * Marshals the ProfileQuery's variables into an InputFieldWriter. Each value goes under a fixed
 * variable name and is read straight from the query's properties when marshal runs.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ProfileQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: ProfileQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("userId", query.userId)
    // The list writer holds the query itself. It writes sites item by item when the
    // InputFieldWriter invokes it.
    writer.writeList("sites", ProfileQuerySitesWriter(query))
    writer.writeInt("limit", query.limit)
    writer.writeString("after", query.after)
    writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
    writer.writeBoolean("showSkillScore", query.showSkillScore)
  }
}
