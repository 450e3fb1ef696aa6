/*
 * Supplies the default factories that SendbirdChatMainProvider falls back on, one lambda per
 * provider interface. Each lambda rejects null arguments and builds the standard implementation:
 * WebSocketClientImpl, RequestQueueImpl, ApiClientImpl, or a database chosen by whether the init
 * parameters carry a SQLCipher configuration.
 */
package com.sendbird.android.internal.di;

import com.sendbird.android.caching.SqlcipherConfig;
import com.sendbird.android.internal.caching.DB;
import com.sendbird.android.internal.caching.PlainDB;
import com.sendbird.android.internal.caching.SqlcipherDB;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.main.SessionInterface;
import com.sendbird.android.internal.network.RequestQueue;
import com.sendbird.android.internal.network.RequestQueueImpl;
import com.sendbird.android.internal.network.client.ApiClient;
import com.sendbird.android.internal.network.client.ApiClientImpl;
import com.sendbird.android.internal.network.client.CommandRouter;
import com.sendbird.android.internal.network.ws.WebSocketClient;
import com.sendbird.android.internal.network.ws.WebSocketClientImpl;
import com.sendbird.android.internal.stats.StatCollector;
import com.sendbird.android.internal.utils.LineTimeLogger;
import com.sendbird.android.params.InitParams;

import kotlin.jvm.internal.Intrinsics;

public final class SendbirdChatMainProviderKt {
    static final WebSocketClientProvider defaultWebSocketClientProvider = (SendbirdContext context) -> {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2 leaves the second WebSocketClientImpl argument at its default.
        WebSocketClient client = new WebSocketClientImpl(context, null, 2, null);
        return client;
    };

    static final RequestQueueProvider defaultRequestQueueProvider = (SendbirdContext context, CommandRouter commandRouter, SessionInterface sessionInterface) -> {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commandRouter, "commandRouter");
        Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
        // Mask 24 (8 + 16) defaults the fourth and fifth RequestQueueImpl arguments, the two
        // nulls.
        RequestQueue requestQueue = new RequestQueueImpl(context, commandRouter, sessionInterface, null, null, 24, null);
        return requestQueue;
    };

    static final ApiClientProvider defaultApiClientProvider = (SendbirdContext context, String baseUrl, StatCollector statsCollector) -> {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(statsCollector, "statsCollector");
        // The base URL and stats collector come from the caller, so the same factory serves any
        // endpoint.
        ApiClient apiClient = new ApiClientImpl(context, baseUrl, statsCollector);
        return apiClient;
    };

    // Uses an encrypted database when a SqlcipherConfig is set, a plain one otherwise.
    static final DBProvider defaultDbProvider = (InitParams initParams) -> {
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        // A null SqlcipherConfig is the only signal for the plain database; there is no other
        // switch.
        SqlcipherConfig sqlCipherConfig = initParams.getLocalCacheConfig().getSqlCipherConfig();
        DB db;
        if (sqlCipherConfig != null) {
            Logger.dt(PredefinedTag.DB, "SqlcipherConfig exists. try initialize db with sqlcipher");
            // The native sqlcipher library must be loaded before SqlcipherDB is created;
            // System.loadLibrary throws UnsatisfiedLinkError if it is not packaged.
            System.loadLibrary("sqlcipher");
            LineTimeLogger.INSTANCE.add$sendbird_release("scm2");
            // Password and license code are passed straight from the config without checks here.
            db = new SqlcipherDB(sqlCipherConfig.getPassword(), sqlCipherConfig.getLicenseCode());
        } else {
            Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db");
            db = new PlainDB();
        }
        return db;
    };
}
