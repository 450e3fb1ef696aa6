/*
 * Reports whether a network counts as online; a network that has internet capability but has not
 * been validated by the system counts as offline.
 */
package com.sendbird.android.internal;

import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkReceiverKt {
    public static final boolean isOnline(NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
        // Internet capability (12) that the system has validated (16)
        return networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
    }
}
