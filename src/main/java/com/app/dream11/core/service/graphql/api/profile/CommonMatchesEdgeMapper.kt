/*
 * Builds a ProfileQuery.Edge from a reader, and the common matches' edge list closure passes it to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommonMatchesEdgeMapper : Function1<ResponseReader, ProfileQuery.Edge> {
  override fun invoke(reader: ResponseReader): ProfileQuery.Edge = ProfileQuery.Edge(reader)
}
