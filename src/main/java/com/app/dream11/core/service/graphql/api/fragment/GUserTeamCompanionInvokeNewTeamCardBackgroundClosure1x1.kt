/*
 * Lets a list reader build each NewTeamCardBackground element by passing the element's object
 * reader to GUserTeamNewTeamCardBackgroundReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a NewTeamCardBackground object.
internal object GUserTeamCompanionInvokeNewTeamCardBackgroundClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserTeam.NewTeamCardBackground> {
  /**
   * readObject supplies the nested object reader, and the actual field parsing happens in
   * GUserTeam.NewTeamCardBackground.invoke.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.NewTeamCardBackground =
      reader.readObject<GUserTeam.NewTeamCardBackground>(GUserTeamNewTeamCardBackgroundReader)
}
