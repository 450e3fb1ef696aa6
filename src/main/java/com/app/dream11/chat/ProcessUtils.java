/*
 * Finds and caches the name of the current process and tests it to tell which process the code
 * runs in. On API 28 and up the name comes from Application.getProcessName. Below that it is read
 * from the first line of /proc/<pid>/cmdline, with StrictMode disk reads allowed only while the
 * file is opened. Any failure yields null, which makes both push checks false and isMainProcess
 * true.
 */
package com.app.dream11.chat;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProcessUtils {
    private static final String D11_PUSH_PROCESS = "D11PushProcess";
    public static final ProcessUtils INSTANCE = new ProcessUtils();
    private static final String XIAOMI_PROCESS = "pushservice";
    private static String currentProcessFullNameInternal;

    private ProcessUtils() {
    }

    public static final boolean isPushProcess() {
        String currentProcessFullName = getCurrentProcessFullName();
        // Case-sensitive substring match, because ignoreCase is false.
        return currentProcessFullName != null ? StringsKt.contains((CharSequence) currentProcessFullName, (CharSequence) D11_PUSH_PROCESS, false) : false;
    }

    public static final boolean isMainProcess(String str) {
        Intrinsics.checkNotNullParameter(str, "packageName");
        String currentProcessFullName = getCurrentProcessFullName();
        // Exact match against the package name; an unknown process name counts as the main
        // process.
        return currentProcessFullName != null ? Intrinsics.areEqual(currentProcessFullName, str) : true;
    }

    public static final boolean isXIAOMIProcess() {
        String currentProcessFullName = getCurrentProcessFullName();
        return currentProcessFullName != null ? StringsKt.contains((CharSequence) currentProcessFullName, (CharSequence) XIAOMI_PROCESS, false) : false;
    }

    public static final String getCurrentProcessFullName() {
        // Resolved once and cached for the lifetime of the process
        if (currentProcessFullNameInternal == null) {
            currentProcessFullNameInternal = INSTANCE.getProcessName();
        }
        return currentProcessFullNameInternal;
    }

    public final String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int myPid = android.os.Process.myPid();
        // A pid of 0 or less gives no usable /proc path.
        if (myPid <= 0) {
            return null;
        }
        Object result;
        try {
            // The relaxed policy covers only opening the file, and finally restores the previous
            // policy even if opening throws.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            BufferedReader bufferedReader;
            try {
                bufferedReader = new BufferedReader(new FileReader(new StringBuilder().append("/proc/").append(myPid).append("/cmdline").toString()));
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
            String readLine = bufferedReader.readLine();
            // If the file is empty, readLine returns null and this check throws; the outer catch
            // then turns that into a null name.
            Intrinsics.checkNotNullExpressionValue(readLine, "bufferedReader.readLine()");
            // trim also strips the NUL byte that terminates the name in cmdline, because NUL is
            // below the space character.
            String processName = readLine.trim();
            try {
                bufferedReader.close();
                Object closed = Unit.INSTANCE;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            result = processName;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A Result.Failure maps to null; a name string passes through unchanged.
        return (String) (!(result instanceof Result.Failure) ? result : null);
    }

    public static void getCurrentProcessFullName$annotations() {
    }

    private static void getCurrentProcessFullNameInternal$annotations() {
    }
}
