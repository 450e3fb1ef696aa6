package com.app.dream11.chat;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;

import kotlin.Result;

import o.getEnterAnim;
import o.getNextAnim;
import o.initLifecycle;
import o.unregisterFragmentLifecycleCallbacks;

public final class ProcessUtils {
    private static final String D11_PUSH_PROCESS = "D11PushProcess";
    public static final ProcessUtils INSTANCE = new ProcessUtils();
    private static final String XIAOMI_PROCESS = "pushservice";
    private static String currentProcessFullNameInternal;

    private ProcessUtils() {
    }

    /**
     * Matches by substring, ignoring case, since the full name carries the package prefix before
     * the process suffix.
     */
    public static final boolean isPushProcess() {
        String currentProcessFullName = getCurrentProcessFullName();
        return currentProcessFullName != null ? unregisterFragmentLifecycleCallbacks.values((CharSequence) currentProcessFullName, (CharSequence) D11_PUSH_PROCESS, false, 2) : false;
    }

    /**
     * An unknown process name counts as the main process.
     */
    public static final boolean isMainProcess(String str) {
        getNextAnim.values(str, "packageName");
        String currentProcessFullName = getCurrentProcessFullName();
        return currentProcessFullName != null ? getNextAnim.InstrumentAction((Object) currentProcessFullName, (Object) str) : true;
    }

    public static final boolean isXIAOMIProcess() {
        String currentProcessFullName = getCurrentProcessFullName();
        return currentProcessFullName != null ? unregisterFragmentLifecycleCallbacks.values((CharSequence) currentProcessFullName, (CharSequence) XIAOMI_PROCESS, false, 2) : false;
    }

    /**
     * A null lookup is not cached, so a failed read is retried on every call.
     */
    public static final String getCurrentProcessFullName() {
        // Resolved once and cached for the lifetime of the process
        if (currentProcessFullNameInternal == null) {
            currentProcessFullNameInternal = INSTANCE.getProcessName();
        }
        return currentProcessFullNameInternal;
    }

    public final String getProcessName() {
        // From API 28 the platform gives the name directly; below it the name is read from the
        // proc cmdline file.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        int myPid = android.os.Process.myPid();
        if (myPid <= 0) {
            return null;
        }
        Object result;
        try {
            // Disk reads are allowed only while the file is opened, and the earlier policy is
            // restored even if opening fails.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            BufferedReader bufferedReader;
            try {
                bufferedReader = new BufferedReader(new FileReader(new StringBuilder().append("/proc/").append(myPid).append("/cmdline").toString()));
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
            String readLine = bufferedReader.readLine();
            getNextAnim.Instrument(readLine, "bufferedReader.readLine()");
            // cmdline is padded with NUL characters, which trim removes since they are below
            // space.
            String processName = readLine.trim();
            try {
                bufferedReader.close();
                Result.constructor_impl(getEnterAnim.InstrumentAction);
            } catch (Throwable th) {
                Result.constructor_impl(initLifecycle.Instrument(th));
            }
            result = Result.constructor_impl(processName);
        } catch (Throwable th) {
            result = Result.constructor_impl(initLifecycle.Instrument(th));
        }
        // Any read failure, including an empty file, yields null rather than an exception.
        return (String) (!Result.isFailure_impl(result) ? result : null);
    }

    public static void getCurrentProcessFullName$annotations() {
    }

    private static void getCurrentProcessFullNameInternal$annotations() {
    }
}
