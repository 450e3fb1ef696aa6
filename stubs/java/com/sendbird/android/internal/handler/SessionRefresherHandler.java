package com.sendbird.android.internal.handler;

import com.sendbird.android.handler.SessionTokenRequester;
import com.sendbird.android.internal.constant.Service;
import com.sendbird.android.internal.network.session.SessionKeyInfo;
import com.sendbird.android.internal.network.session.SessionRefreshResult;

import java.util.List;

/**
 * Chat SDK replacement: what the session refresher asks of its owner (the SDK's SessionManagerImpl).
 * Java, so the refresher reads {@code serviceList} as a property and the manager overrides {@code getServiceList()}.
 */
public interface SessionRefresherHandler {
    /** The services the session is for. */
    List<Service> getServiceList();

    /** Asks the app for a new token. */
    void fetchNewToken(SessionTokenRequester requester);

    /** A refreshed key; false when it was not taken. */
    boolean onNewSession(SessionKeyInfo sessionKeyInfo);

    void onRefreshSessionTaskFinished(SessionRefreshResult result);
}
