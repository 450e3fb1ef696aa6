/*
 * Function1 that the MyTeams list-item closure passes to readObject, building each
 * ContestItem.MyTeam through that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamReader : Function1<ResponseReader, ContestItem.MyTeam> {
  override fun invoke(reader: ResponseReader): ContestItem.MyTeam= ContestItem.MyTeam.invoke(reader)
}
