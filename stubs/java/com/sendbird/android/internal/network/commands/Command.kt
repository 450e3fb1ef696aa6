package com.sendbird.android.internal.network.commands

/** Chat SDK replacement: anything the SDK's parts are told of - a command from the server or an event of the connection. */
interface Command
