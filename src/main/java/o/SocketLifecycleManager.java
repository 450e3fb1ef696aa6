/*
 * Keeps the subscription socket tied to app visibility. Lifecycle callbacks count started
 * activities: when the first starts, listening to the client's connection state begins, and when
 * the last stops, listening ends and a main-thread timeout is posted that stops the subscription
 * manager. While watching, a CONNECTED state resets the counters and schedules a timer whose first
 * delay is random within a configured window. A DISCONNECTED state schedules a reconnect with
 * backoff, capped by max_connect_retries. Both retry paths require the remote flag
 * should_enable_push_leaderboard and isWatching, and register must be called before any of this
 * runs.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.subscription.OnSubscriptionManagerStateChangeListener;
import com.apollographql.apollo.subscription.SubscriptionManagerState;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.BaseActivity;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class SocketLifecycleManager {

    private final ApolloClient subscriptionClient;
    private final Application application;
    private final RetryBackoffPolicy backoffPolicy;

    /**
     * This is set only by the state callbacks and read when a BaseActivity starts.
     */
    private boolean connected;
    /**
     * It is true between the first activity start and the last stop. When false, it blocks both
     * retry paths.
     */
    private boolean isWatching;
    private int connectAttempt;
    private int reconnectAttempts;
    private boolean isReconnectPending;

    /**
     * It is bound to the main looper, so the timeout runnable always runs on the main thread.
     * removeCallbacks needs the same runnable instance, which is why it is kept in a field.
     */
    private final Handler handler;
    private final Runnable timeoutRunnable;
    private final OnSubscriptionManagerStateChangeListener lifecycleListener;
    private Disposable reconnectDisposable;
    private Disposable timeoutDisposable;

    private final ActivityCallbacks lifecycleCallbacks;

    public SocketLifecycleManager(
            ApolloClient subscriptionClient,
            Application application,
            RetryBackoffPolicy backoffPolicy
    ) {
        this.subscriptionClient = subscriptionClient;
        this.application = application;
        this.backoffPolicy = backoffPolicy;

        this.lifecycleCallbacks = new ActivityCallbacks();
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = new Runnable() {
            @Override
            public final void run() {
                onSocketTimeout();
            }
        };
        // The listener is kept so that exactly this instance can be removed again in
        // scheduleTimeout.
        this.lifecycleListener = new SubscriptionStateForwarder(this);
    }

    private static final void onStateChanged(SocketLifecycleManager this$0, SubscriptionManagerState state) {
        // Any state other than CONNECTED or DISCONNECTED is ignored.
        if (state == SubscriptionManagerState.CONNECTED) {
            this$0.onConnected();
        } else if (state == SubscriptionManagerState.DISCONNECTED) {
            this$0.onDisconnected();
        }
    }

    /**
     * Registers the activity lifecycle callbacks with the application.
     */
    public final void register() {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private final void startWatching() {
        // Cancels a pending background timeout, so returning to the foreground before it fires
        // keeps the socket running.
        removePendingCallbacks();
        isWatching = true;
        subscriptionClient.addOnSubscriptionManagerStateChangeListener(lifecycleListener);
    }

    private final void closeSocketConnection() {
        subscriptionClient.getSubscriptionManager().reconnect();
        // After triggering a reconnect directly, any reconnect timer already scheduled is dropped
        // so it does not fire as well.
        disposeReconnect();
    }

    private final void disposeReconnect() {
        if (reconnectDisposable != null) {
            reconnectDisposable.dispose();
        }
    }

    private final void onConnected() {
        connected = true;
        // Both counters restart at 0 after each successful connection, so a fresh series of
        // attempts is allowed.
        reconnectAttempts = 0;
        connectAttempt = 0;

        removePendingCallbacks();
        disposeTimeout();
        tryConnectAttempt();
    }

    private final void tryConnectAttempt() {
        if (canScheduleRetry()) {
            scheduleConnectAttempt();
            connectAttempt++;
        }
    }

    private final void unsubscribeFromSocket() {
        subscriptionClient.getSubscriptionManager().stop();
    }

    private final void onDisconnected() {
        connected = false;
        retryReconnect();
        // This is cleared only after retryReconnect has checked it, so the DISCONNECTED that
        // follows a timer-triggered reconnect schedules nothing new.
        isReconnectPending = false;
    }

    private final void retryReconnect() {
        if (shouldRetryReconnect()) {
            scheduleReconnect();
            // The counter is incremented after scheduling, so delays use delayMillis(0),
            // delayMillis(1), and so on. With max_connect_retries = 3, three reconnects are
            // scheduled and a fourth disconnect schedules none until a CONNECTED resets the count.
            reconnectAttempts++;
        }
    }

    private final boolean shouldRetryReconnect() {
        return (readPushLeaderboardFlag())
                && isWatching
                && reconnectAttempts < getMaxConnectRetries()
                && !isReconnectPending;
    }

    private final boolean canScheduleRetry() {
        return (readPushLeaderboardFlag()) && isWatching && (connectAttempt < getMaxConnectRetries());
    }

    private final void scheduleReconnect() {
        reconnectDisposable = Single.timer(backoffPolicy.delayMillis(reconnectAttempts), TimeUnit.MILLISECONDS)
                .subscribe(new SocketReconnectTimer(this));
    }

    private final void scheduleTimeout() {
        // Clearing isWatching here also makes both retry checks fail, so the onDisconnected call
        // at the end of onSocketTimeout schedules no reconnect.
        subscriptionClient.removeOnSubscriptionManagerStateChangeListener(lifecycleListener);
        isWatching = false;
        // The delay is in seconds from config times 1000, so socket_bkgd_timeout = 30 gives 30000
        // ms.
        handler.postDelayed(timeoutRunnable, getSocketTimeoutMs());
    }

    private final void onSocketTimeout() {
        disposeTimeout();
        disposeReconnect();
        unsubscribeFromSocket();
        onDisconnected();
    }

    private final void removePendingCallbacks() {
        handler.removeCallbacks(timeoutRunnable);
    }

    private final void scheduleConnectAttempt() {
        // the first attempt waits a random delay within the configured auto-close window
        timeoutDisposable = Single.timer(
                connectAttempt == 0 ? randomAutoCloseDelay() : backoffPolicy.delayMillis(connectAttempt),
                TimeUnit.MILLISECONDS
        ).subscribe(new SocketConnectTimer(this));
    }

    private static final void onIdleTimeout(SocketLifecycleManager this$0) {
        this$0.closeSocketConnection();
    }

    private static final void onReconnectTimerFired(SocketLifecycleManager this$0) {
        // The pending flag is set before reconnecting so that a DISCONNECTED raised by this
        // reconnect does not schedule another one.
        this$0.isReconnectPending = true;
        this$0.subscriptionClient.getSubscriptionManager().reconnect();
    }

    private final void disposeTimeout() {
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
    }

    /**
     * These static entry points give callers outside the class access to the private handlers.
     */
    public static void dispatchStateChange(SocketLifecycleManager manager, SubscriptionManagerState state) {
        onStateChanged(manager, state);
    }

    public static void dispatchReconnectTimerFired(SocketLifecycleManager manager) {
        onReconnectTimerFired(manager);
    }

    public static void dispatchIdleTimeout(SocketLifecycleManager manager) {
        onIdleTimeout(manager);
    }

    public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        private int startedCount;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The count covers every activity, not only BaseActivity. The 0 to 1 transition is the
            // only one that starts watching.
            startedCount++;
            if (1 == startedCount) {
                // *** 0 -> 1 ***
                startWatching();
            }

            if (activity instanceof BaseActivity) {
                // A started BaseActivity forces a reconnect only when the flag is on and the
                // socket is not currently connected.
                if (!readPushLeaderboardFlag() || connected) return;
                closeSocketConnection();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Only the transition to 0 posts the timeout. Later starts cancel it through
            // startWatching.
            startedCount--;
            if (startedCount == 0) {
                // *** 1 -> 0 ***
                scheduleTimeout();
            }
        }
    }

    private static long randomAutoCloseDelay() {
        int endMs = getAutoCloseEndMs();
        int startMs = getAutoCloseStartMs();
        // For a 5 to 10 minute window, start is 300000 and end is 600000, giving a delay from
        // 300000 to 599999 ms. nextInt throws unless end is greater than start.
        return startMs + new Random().nextInt(endMs - startMs);
    }

    private static long getSocketTimeoutMs() {
        return ServiceFactory.getInstance().appService.get().getLong("socket_bkgd_timeout") * 1000L;
    }

    private static int getMaxConnectRetries() {
        return (int) ServiceFactory.getInstance().appService.get()
                .getLong("max_connect_retries");
    }

    private static int getAutoCloseStartMs() {
        // The cast applies to the config value before the int multiplication, so values above
        // 35791 minutes overflow int.
        return (int) ServiceFactory.getInstance().appService.get()
                .getLong("ws_autoclose_start_min") * 60 * 1000;
    }

    private static int getAutoCloseEndMs() {
        return (int) ServiceFactory.getInstance().appService.get()
                .getLong("ws_autoclose_end_min") * 60 * 1000;
    }

    private static boolean readPushLeaderboardFlag() {
        return ServiceFactory.getInstance().appService.get()
                .getBoolean("should_enable_push_leaderboard");
    }
}
