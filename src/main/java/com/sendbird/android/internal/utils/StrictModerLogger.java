/*
 * Receives StrictMode violations from both the thread and VM policies and logs each one as an
 * error unless its stack trace contains allow-listed text. Both callbacks run the same steps:
 * render the violation's stack trace as a string, scan the allow list, and log through Logger only
 * when nothing matched. One shared instance serves as the listener for either policy.
 */
package com.sendbird.android.internal.utils;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ExceptionsKt;
import android.os.StrictMode;
import android.os.strictmode.Violation;

import com.sendbird.android.internal.log.Logger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StrictModerLogger implements StrictMode.OnThreadViolationListener, StrictMode.OnVmViolationListener {
    public static final StrictModerLogger INSTANCE = new StrictModerLogger();
    /**
     * Matching is a case-sensitive substring test on the full stack trace, so an entry can be a
     * class name or part of a message.
     */
    private static final List<String> allowList = CollectionsKt.listOf(new String[]{"com.android.commands.am.Instrument$TextStatusReporter", "androidx.test.runner.AndroidJUnitRunner", "Untagged socket detected;"});

    private StrictModerLogger() {
        super();
    }

    /**
     * Violation extends Throwable, so the cast below always succeeds and lets the Kotlin
     * stack-trace helper and Logger accept it.
     */
    @Override  // android.os.StrictMode$OnThreadViolationListener
    public void onThreadViolation(Violation violation) {
        Intrinsics.checkNotNullParameter(violation, "v");
        Throwable t = (Throwable)violation;
        String st = ExceptionsKt.stackTraceToString(t);
        // violations whose stack trace mentions an allow-listed entry are not logged
        boolean allowed = false;
        for (String entry : StrictModerLogger.allowList) {
            if (StringsKt.contains(st, entry, false)) {
                allowed = true;
                break;
            }
        }
        if (!allowed) {
            Logger.e("StrictMode policy violation:", t);
        }
    }

    /**
     * Same filter and logging as onThreadViolation; a change to one should be made in both.
     */
    @Override  // android.os.StrictMode$OnVmViolationListener
    public void onVmViolation(Violation violation) {
        Intrinsics.checkNotNullParameter(violation, "v");
        Throwable t = (Throwable)violation;
        String st = ExceptionsKt.stackTraceToString(t);
        // violations whose stack trace mentions an allow-listed entry are not logged
        boolean allowed = false;
        for (String entry : StrictModerLogger.allowList) {
            if (StringsKt.contains(st, entry, false)) {
                allowed = true;
                break;
            }
        }
        if (!allowed) {
            Logger.e("StrictMode policy violation:", t);
        }
    }
}
