/*
 * Writes each entry of the query's sites as one string list item, in iteration order. An empty
 * sites collection writes no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class ProfileQuerySitesWriter(
  private val query: ProfileQuery
) : Function1<InputFieldWriter.ListItemWriter, Unit> {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    query.sites.forEach { listItemWriter.writeString(it) }
  }
}
