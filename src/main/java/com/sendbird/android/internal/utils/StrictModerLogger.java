package com.sendbird.android.internal.utils;

import android.os.StrictMode;
import android.os.strictmode.Violation;

import com.sendbird.android.internal.log.Logger;

import java.util.List;

import runtime.Checks;
import o.ExceptionWrapper;
import runtime.ListFactory;
import runtime.TextSearch;

public final class StrictModerLogger implements StrictMode.OnThreadViolationListener, StrictMode.OnVmViolationListener {
    public static final StrictModerLogger INSTANCE = new StrictModerLogger();
    /**
     * Entries are matched as substrings of the whole stack trace text, including the violation
     * message.
     */
    private static final List<String> allowList = ListFactory.listOf(new String[]{"com.android.commands.am.Instrument$TextStatusReporter", "androidx.test.runner.AndroidJUnitRunner", "Untagged socket detected;"});

    private StrictModerLogger() {
        super();
    }

    @Override  // android.os.StrictMode$OnThreadViolationListener
    public void onThreadViolation(Violation violation) {
        Checks.checkParameterNotNull(violation, "v");
        Throwable t = (Throwable)violation;
        String st = ExceptionWrapper.stackTraceToString(t);
        // violations whose stack trace mentions an allow-listed entry are not logged
        boolean allowed = false;
        for (String entry : StrictModerLogger.allowList) {
            if (TextSearch.contains(st, entry, false, 2)) {
                allowed = true;
                break;
            }
        }
        if (!allowed) {
            Logger.e("StrictMode policy violation:", t);
        }
    }

    @Override  // android.os.StrictMode$OnVmViolationListener
    public void onVmViolation(Violation violation) {
        Checks.checkParameterNotNull(violation, "v");
        Throwable t = (Throwable)violation;
        String st = ExceptionWrapper.stackTraceToString(t);
        // violations whose stack trace mentions an allow-listed entry are not logged
        boolean allowed = false;
        for (String entry : StrictModerLogger.allowList) {
            if (TextSearch.contains(st, entry, false, 2)) {
                allowed = true;
                break;
            }
        }
        if (!allowed) {
            Logger.e("StrictMode policy violation:", t);
        }
    }
}
