/*
 * ResponseFieldMapper for ContestItem.WinnerBreakup; map forwards the reader to that type's
 * companion invoke and returns its result unchanged, adding no logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemWinnerBreakupCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.WinnerBreakup>
{
    override fun map(responseReader: ResponseReader): ContestItem.WinnerBreakup = ContestItem.WinnerBreakup.invoke(responseReader)
}
