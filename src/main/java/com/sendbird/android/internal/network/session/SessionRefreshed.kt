/*
 * Successful refresh outcome, flagging whether it was the session's first refresh.
 */
package com.sendbird.android.internal.network.session

internal data class SessionRefreshed(val firstRefresh: Boolean) : SessionRefreshResult()
