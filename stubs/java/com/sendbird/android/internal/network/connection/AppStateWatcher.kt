package com.sendbird.android.internal.network.connection

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle

/**
 * Chat SDK replacement: the app's foreground and network events (the SDK's application-state and
 * network receivers), handed to the connection's state machine - a dropped connection that could
 * not be reopened is tried again when the app comes back or the network returns.
 */
internal object AppStateWatcher {
    fun watch(context: Context, manager: ConnectionStateManager) {
        (context as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) manager.onEnterForeground()
            }

            override fun onActivityStopped(activity: Activity) {
                started--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = manager.onNetworkConnected(true)

            override fun onLost(network: Network) = manager.onNetworkConnected(false)
        })
    }
}
