/*
 * Producer is the common shape behind both factories: it pushes one result into a sink, and start
 * wraps that sink so the result passes through the delivery executor into complete. The waiting
 * consumers, done and value are guarded by the object's lock, while started is atomic so only the
 * first start runs the producer. map builds a new value whose producer consumes this one, so
 * starting the end of a chain starts every link before it.
 */
package internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/**
 * A value worked out once, off the caller's thread: the work runs on the runOn executor when the
 * value is started (start, or the first consume), and the result is handed to each consumer on the
 * deliverOn executor (both run in place unless set). A consumer added after the result came gets it
 * at once. A failure of the work is logged and nothing is delivered.
 */
public final class AsyncValue<T> {
    /**
     * Runs each task on the calling thread, so without runOn or deliverOn the whole path is
     * synchronous.
     */
    private static final Executor IN_PLACE = Runnable::run;

    private interface Producer<T> {
        void produce(ResultCallback<T> sink) throws Exception;
    }

    private final Producer<T> producer;
    private final AtomicBoolean started = new AtomicBoolean();
    private final List<ResultCallback<T>> consumers = new ArrayList<>();
    private Executor worker = IN_PLACE;
    private Executor delivery = IN_PLACE;
    private boolean done;
    private T value;

    private AsyncValue(Producer<T> producer) {
        this.producer = producer;
    }

    /** The value the task returns. */
    public static <T> AsyncValue<T> create(Callable<T> task) {
        return new AsyncValue<>(sink -> sink.onResult(task.call()));
    }

    /** A value already known. */
    public static <T> AsyncValue<T> of(T known) {
        return new AsyncValue<>(sink -> sink.onResult(known));
    }

    /**
     * Read only when start runs, so it must be set before the first start or consume to take
     * effect.
     */
    public AsyncValue<T> runOn(Executor executor) {
        this.worker = executor;
        return this;
    }

    /**
     * Read when the producer's result arrives, so it is the executor in place at that moment that
     * runs complete.
     */
    public AsyncValue<T> deliverOn(Executor executor) {
        this.delivery = executor;
        return this;
    }

    /** The value passed through f once it comes; starting the result starts this one. */
    public <R> AsyncValue<R> map(Function<? super T, ? extends R> f) {
        // f runs inside a consumer of this value, so an exception from f is caught and logged by
        // deliver, and the mapped value then never completes.
        return new AsyncValue<R>(sink -> consume(v -> sink.onResult(f.apply(v))));
    }

    /** Hands the value to callback when it comes, and starts the work if it has not started. */
    public void consume(ResultCallback<T> callback) {
        boolean known;
        T result;
        // Reading done and adding the callback under one lock means that either complete sees this
        // callback in consumers or this call sees done, so no callback is missed or called twice.
        synchronized (this) {
            known = done;
            result = value;
            if (!known) {
                consumers.add(callback);
            }
        }
        // Runs outside the lock and on the calling thread, not through the delivery executor.
        if (known) {
            deliver(callback, result);
        }
        // Called on every consume; after the first start it fails compareAndSet and returns.
        start();
    }

    /** Starts the work; later calls do nothing. */
    public void start() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        worker.execute(() -> {
            try {
                // The sink hops to the delivery executor before complete, so consumers run there;
                // if the producer never calls the sink, nothing is ever delivered.
                producer.produce(result -> delivery.execute(() -> complete(result)));
            } catch (Exception e) {
                ErrorLog.log(e.getMessage());
            }
        });
    }

    /**
     * Copies and clears the waiting list under the lock and calls the callbacks outside it, so a
     * callback that calls consume again sees done and gets the value at once, without changing the
     * list mid-loop.
     */
    private void complete(T result) {
        List<ResultCallback<T>> waiting;
        synchronized (this) {
            value = result;
            done = true;
            waiting = new ArrayList<>(consumers);
            consumers.clear();
        }
        for (ResultCallback<T> callback : waiting) {
            deliver(callback, result);
        }
    }

    /**
     * Each callback's exception is caught here, so one failing consumer does not keep the rest
     * from their value.
     */
    private static <T> void deliver(ResultCallback<T> callback, T result) {
        try {
            callback.onResult(result);
        } catch (Exception e) {
            ErrorLog.log(e.getMessage());
        }
    }
}
