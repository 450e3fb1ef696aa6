/*
 * Turns one element of a response list into a FlagWithName2 by giving that element's nested object
 * reader to the FlagWithName2 constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a nested flag-with-name object.
internal object ShmeUpcomingMatchesQuerySquad2CompanionInvokeFlagWithNameClosure1x1 : (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.FlagWithName2 {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName2 =
      reader.readObject { ShmeUpcomingMatchesQuery.FlagWithName2(it) }
}
