/*
 * Wraps an executor so each submitted task runs inside a guard that logs and swallows its
 * exceptions, so a failing task's exception never reaches the underlying executor.
 */
package o;

import java.util.concurrent.Executor;

class SafeExecutor implements Executor {
    private final Executor executor;

    SafeExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.executor.execute(new SafeRunnable(runnable));
    }

    // Runs the wrapped task and logs instead of letting its exceptions escape.
    static class SafeRunnable implements Runnable {
        private final Runnable future;

        SafeRunnable(Runnable runnable) {
            this.future = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.future.run();
            } catch (Exception e) {
                ExceptionLogger.log("Executor");
            }
        }
    }
}
