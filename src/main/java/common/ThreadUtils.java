/*
 * Provides one shared cached thread pool whose threads get numbered names, plus a check for
 * whether the caller runs on the Android main looper thread.
 */
package common;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadUtils {

  public static final Executor executor =
      Executors.newCachedThreadPool(
          new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
              // Each new pool thread takes the next count, so the first thread's name ends in 1.
              return new Thread(runnable, "AmazonAuthorzationLibrary#" + nextThreadId());
            }
          });
  private static int threadCount = 0;

  static int nextThreadId() {
    threadCount++;
    return threadCount;
  }

  public static boolean isMainThread() {
    // Returns false when no main looper exists.
    return Looper.getMainLooper() != null
        && Looper.getMainLooper() == Looper.myLooper();
  }
}
