/*
 * ResponseFieldMapper for ContestItem.EntryFee; map passes the reader to the EntryFee companion
 * invoke and returns whatever that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemEntryFeeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.EntryFee> {
  override fun map(responseReader: ResponseReader): ContestItem.EntryFee= ContestItem.EntryFee.invoke(responseReader ) 
}
