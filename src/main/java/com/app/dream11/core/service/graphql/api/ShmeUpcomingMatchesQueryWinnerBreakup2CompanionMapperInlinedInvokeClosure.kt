package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper for WinnerBreakup2; its nested amount is Amount2, read by the function below.
 */
class ShmeUpcomingMatchesQueryWinnerBreakup2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup2> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.WinnerBreakup2.invoke(responseReader)
}
