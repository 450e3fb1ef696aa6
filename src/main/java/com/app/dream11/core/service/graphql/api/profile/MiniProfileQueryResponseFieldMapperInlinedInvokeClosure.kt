package com.app.dream11.core.service.graphql.api.profile

import o.handleOnBackPressed
import o.removeCancellable

class MiniProfileQueryResponseFieldMapperInlinedInvokeClosure : removeCancellable<MiniProfileQuery.Data> {
	/**
	 * Builds a new Data on every call; the mapper itself keeps no reader state.
	 */
	override fun map(responseReader: handleOnBackPressed): MiniProfileQuery.Data = MiniProfileQuery.Data(responseReader)
}
