/*
 * Lets list observers be garbage collected without leaving their callbacks on an ObservableList.
 * createReference wraps an observer in a weak reference tied to one shared queue and starts a
 * cleanup thread when none is alive. After the observer is collected, its reference lands on the
 * queue and the thread removes the stored callback from the stored list.
 */
package app;

import androidx.databinding.ObservableList;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

class ObservableListCleaner {
    static CleanupThread cleanupThread;
    static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    ObservableListCleaner() {
    }

    static <T, A extends ListObserver<T>> WeakReference<A> createReference(A observer, ObservableList<T> observableList, ObservableList.OnListChangedCallback onListChangedCallback) {
        CleanupThread cleanupThread2 = cleanupThread;
        // Starts the thread on first use and starts a new one if the previous thread has ended.
        if (cleanupThread2 == null || !cleanupThread2.isAlive()) {
            cleanupThread = new CleanupThread();
            cleanupThread.start();
        }
        return new CallbackReference<>(observer, observableList, onListChangedCallback);
    }

    // Removes the list callbacks of observers that have been garbage collected.
    static class CleanupThread extends Thread {
        private CleanupThread() {
        }

        public void run() {
            while (true) {
                try {
                    // Blocks until the collector enqueues a reference; an interrupt ends the loop
                    // and the thread.
                    Reference<? extends Object> reference = ObservableListCleaner.referenceQueue.remove();
                    if (reference instanceof CallbackReference) {
                        ((CallbackReference) reference).unregister();
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    static class CallbackReference<T, A extends ListObserver<T>> extends WeakReference<A> {
        /**
         * The list and callback are held strongly, so the callback can still be removed after the
         * observer itself is gone.
         */
        private final ObservableList<T> list;
        private final ObservableList.OnListChangedCallback callback;

        CallbackReference(A observer, ObservableList<T> observableList, ObservableList.OnListChangedCallback onListChangedCallback) {
            // Registering with the shared queue is what makes this reference reach the cleanup
            // thread.
            super(observer, ObservableListCleaner.referenceQueue);
            this.list = observableList;
            this.callback = onListChangedCallback;
        }

        void unregister() {
            this.list.removeOnListChangedCallback(this.callback);
        }
    }
}
