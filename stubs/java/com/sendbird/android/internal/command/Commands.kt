package com.sendbird.android.internal.command

import com.sendbird.android.internal.network.commands.Command

/* Chat SDK replacement: events of the app and the connection told to the SDK's parts (through the EventDispatcher). */

/** The app came to the foreground. */
class EnterForegroundCommand(val isUsingWebSocket: Boolean) : Command

/** The network came back. */
class NetworkConnectedCommand(val isUsingWebSocket: Boolean) : Command

/** A notification collection is asked to reload what changed. */
class RefreshNotificationCollectionCommand(val isUsingWebSocket: Boolean) : Command
