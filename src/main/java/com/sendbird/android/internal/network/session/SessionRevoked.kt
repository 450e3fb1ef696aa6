/*
 * Refresh outcome for a revoked session, carrying the causing exception.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRevoked(val error: SendbirdException) : SessionRefreshResult()
