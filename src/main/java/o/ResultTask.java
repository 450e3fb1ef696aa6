/*
 * Extends TaskBase with abstract subscription to task events and cancellation.
 */
package o;

public abstract class ResultTask<T> extends TaskBase<T> {
    public abstract void subscribe(ResultCallback<? super TaskEvent> callback);

    public abstract void cancel();
}
