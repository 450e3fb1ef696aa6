/*
 * Builds a fully wired SendbirdChatMain from four swappable factories for the web socket client,
 * request queue, API client and database. Any factory the caller leaves out is replaced by the
 * matching default in SendbirdChatMainProviderKt, chosen through a bitmask constructor.
 * provideSendbirdChatMain creates the shared Broadcaster, NetworkReceiver, SendbirdContext and
 * EventDispatcher first, then the objects that depend on them, and hands everything to
 * SendbirdChatMain. The web socket client is built here, while the request queue, API client and
 * database factories are passed on as factories rather than as built objects.
 */
package com.sendbird.android.internal.di;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.net.ConnectivityManager;

import com.sendbird.android.internal.ApplicationStateHandler;
import com.sendbird.android.internal.Broadcaster;
import com.sendbird.android.internal.NetworkReceiver;
import com.sendbird.android.internal.eventdispatcher.EventDispatcher;
import com.sendbird.android.internal.main.SendbirdChatMain;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.network.commands.CommandFactoryImpl;
import com.sendbird.android.internal.network.ws.WebSocketClient;
import com.sendbird.android.internal.user.CurrentUserManager;
import com.sendbird.android.internal.utils.LineTimeLogger;
import com.sendbird.android.params.InitParams;

import kotlin.jvm.internal.Intrinsics;

public final class SendbirdChatMainProvider {
    private final WebSocketClientProvider webSocketClientProvider;
    private final RequestQueueProvider requestQueueProvider;
    private final ApiClientProvider apiClientProvider;
    private final DBProvider dbProvider;

    public SendbirdChatMainProvider(WebSocketClientProvider webSocketClientProvider, RequestQueueProvider requestQueueProvider, ApiClientProvider apiClientProvider, DBProvider dBProvider) {
        Intrinsics.checkNotNullParameter(webSocketClientProvider, "webSocketClientProvider");
        Intrinsics.checkNotNullParameter(requestQueueProvider, "requestQueueProvider");
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClientProvider");
        Intrinsics.checkNotNullParameter(dBProvider, "dbProvider");
        this.webSocketClientProvider = webSocketClientProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.apiClientProvider = apiClientProvider;
        this.dbProvider = dBProvider;
    }

    /**
     * Kotlin default-argument bridge: each set bit in i swaps one argument for its default (1 web
     * socket, 2 request queue, 4 API client, 8 DB). For example, i = 4 keeps the caller's web
     * socket, queue and DB providers but uses defaultApiClientProvider.
     */
    public SendbirdChatMainProvider(WebSocketClientProvider webSocketClientProvider, RequestQueueProvider requestQueueProvider, ApiClientProvider apiClientProvider, DBProvider dBProvider, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? SendbirdChatMainProviderKt.defaultWebSocketClientProvider : webSocketClientProvider, (i & 2) != 0 ? SendbirdChatMainProviderKt.defaultRequestQueueProvider : requestQueueProvider, (i & 4) != 0 ? SendbirdChatMainProviderKt.defaultApiClientProvider : apiClientProvider, (i & 8) != 0 ? SendbirdChatMainProviderKt.defaultDbProvider : dBProvider);
    }

    public final WebSocketClientProvider getWebSocketClientProvider$sendbird_release() {
        return this.webSocketClientProvider;
    }

    public final RequestQueueProvider getRequestQueueProvider$sendbird_release() {
        return this.requestQueueProvider;
    }

    public final ApiClientProvider getApiClientProvider$sendbird_release() {
        return this.apiClientProvider;
    }

    public final DBProvider getDbProvider$sendbird_release() {
        return this.dbProvider;
    }

    /**
     * Construction order matters: the context needs the broadcaster and network receiver, and the
     * web socket client, command factory and user manager all take that same context. The command
     * factory and user manager also share one EventDispatcher instance.
     */
    public final SendbirdChatMain provideSendbirdChatMain$sendbird_release(InitParams initParams, ApplicationStateHandler applicationStateHandler) {
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        Intrinsics.checkNotNullParameter(applicationStateHandler, "applicationStateHandler");
        // The letter markers "a" to "h" are recorded in LineTimeLogger between construction steps.
        LineTimeLogger.INSTANCE.add$sendbird_release("a");
        Broadcaster broadcaster = new Broadcaster(true);
        LineTimeLogger.INSTANCE.add$sendbird_release("b");
        // "connectivity" is the key Android uses for ConnectivityManager; the following check
        // throws if the context returns null instead of failing later at the cast.
        Object systemService = initParams.getContext().getSystemService("connectivity");
        Intrinsics.checkNotNullExpressionValue(systemService, "initParams.context.getSy\u2026ext.CONNECTIVITY_SERVICE)");
        // The trailing 2 is a default mask, so NetworkReceiver uses its own default for the second
        // argument.
        NetworkReceiver networkReceiver = new NetworkReceiver((ConnectivityManager) systemService, null, 2, null);
        // Records whether the app is active at the moment of construction; later state changes
        // must reach the context some other way.
        SendbirdContext sendbirdContext = new SendbirdContext(initParams, networkReceiver, broadcaster, applicationStateHandler.isActive$sendbird_release());
        LineTimeLogger.INSTANCE.add$sendbird_release("c");
        EventDispatcher eventDispatcherImpl = new EventDispatcher();
        LineTimeLogger.INSTANCE.add$sendbird_release("d");
        WebSocketClient provide = this.webSocketClientProvider.provide(sendbirdContext);
        LineTimeLogger.INSTANCE.add$sendbird_release("e");
        CommandFactoryImpl commandFactoryImpl = new CommandFactoryImpl(sendbirdContext, eventDispatcherImpl);
        LineTimeLogger.INSTANCE.add$sendbird_release("f");
        // Mask 8 lets CurrentUserManager default its fourth argument.
        CurrentUserManager currentUserManager = new CurrentUserManager(initParams.getContext(), sendbirdContext, eventDispatcherImpl, null, 8, null);
        LineTimeLogger.INSTANCE.add$sendbird_release("g");
        // Mask 4096 (bit 12) defaults the thirteenth argument, the null just before it.
        SendbirdChatMain sendbirdChatMain = new SendbirdChatMain(initParams.getAppId(), applicationStateHandler, networkReceiver, broadcaster, sendbirdContext, eventDispatcherImpl, provide, currentUserManager, commandFactoryImpl, this.requestQueueProvider, this.apiClientProvider, this.dbProvider, null, 4096, null);
        LineTimeLogger.INSTANCE.add$sendbird_release("h");
        return sendbirdChatMain;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendbirdChatMainProvider)) {
            return false;
        }
        SendbirdChatMainProvider sendbirdChatMainProvider = (SendbirdChatMainProvider) obj;
        // Intrinsics.areEqual is null-tolerant; two providers are equal only when all four
        // factories are equal.
        if (!Intrinsics.areEqual(this.webSocketClientProvider, sendbirdChatMainProvider.webSocketClientProvider) || !Intrinsics.areEqual(this.requestQueueProvider, sendbirdChatMainProvider.requestQueueProvider) || !Intrinsics.areEqual(this.apiClientProvider, sendbirdChatMainProvider.apiClientProvider) || !Intrinsics.areEqual(this.dbProvider, sendbirdChatMainProvider.dbProvider)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Only three of the four factories feed the hash; equal instances still share a hash
        // because equals checks a superset of these fields.
        return (((this.webSocketClientProvider.hashCode() * 31) + this.requestQueueProvider.hashCode()) * 31) + this.apiClientProvider.hashCode();
    }

    /**
     * Mask 15 sets all four bits, so every factory is a default.
     */
    public SendbirdChatMainProvider() {
        this(null, null, null, null, 15, null);
    }
}
