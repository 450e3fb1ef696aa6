/*
 * Runs tasks on RxJava's io scheduler or on the main looper, passing each through a try/catch that
 * logs any Exception with AppLogger and swallows it. Throwables that are not Exceptions are not
 * caught. runOnMainThread runs the task at once when already on the main thread, and otherwise
 * posts it to the main queue. The task's VoidResult is discarded.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.schedulers.Schedulers;

/**
 * Runs small tasks off or on the main thread. A failing task is logged and dropped.
 */
public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void runInBackground(Callable<VoidResult> task) {
        Schedulers.io().scheduleDirect(() -> call(task));
    }

    public static void runOnMainThread(Callable<VoidResult> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call(task);
        } else {
            MAIN.post(() -> call(task));
        }
    }

    private static void call(Callable<VoidResult> task) {
        try {
            task.call();
        } catch (Exception e) {
            AppLogger.log("TaskRunner task failed: " + e);
        }
    }

    /** Runs the task in the background. */
    public static void run(kotlin.jvm.functions.Function0<kotlin.Unit> task) {
        // The Kotlin-lambda form of runInBackground, with the same catch-and-log handling.
        Schedulers.io().scheduleDirect(() -> {
            try {
                task.invoke();
            } catch (Exception e) {
                AppLogger.log("TaskRunner task failed: " + e);
            }
        });
    }
}
