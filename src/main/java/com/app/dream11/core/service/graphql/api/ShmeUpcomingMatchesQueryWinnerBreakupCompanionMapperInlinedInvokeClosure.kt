package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts WinnerBreakup's companion invoke so nested WinnerBreakup objects can be read through a
 * mapper.
 */
class ShmeUpcomingMatchesQueryWinnerBreakupCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.WinnerBreakup.invoke(responseReader)
}
