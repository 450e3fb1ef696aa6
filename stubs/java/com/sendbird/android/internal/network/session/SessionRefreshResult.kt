package com.sendbird.android.internal.network.session

/** Chat SDK replacement: how a session refresh ended (SessionRefreshed, SessionRevoked, SessionRefreshError). */
internal abstract class SessionRefreshResult
