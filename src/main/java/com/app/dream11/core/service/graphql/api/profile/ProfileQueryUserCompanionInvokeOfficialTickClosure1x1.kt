/*
 * Reads one list item as a ProfileQuery.OfficialTick by having the item reader read an object with
 * ProfileQueryUserCompanionInvokeOfficialTickClosure1x1x1 as the object's reader function.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeOfficialTickClosure1x1 :
    Function1<ResponseReader.ListItemReader, ProfileQuery.OfficialTick> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.OfficialTick =
      reader.readObject(ProfileQueryUserCompanionInvokeOfficialTickClosure1x1x1)
}
