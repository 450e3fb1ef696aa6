/*
 * Declares a handler keyed by integer codes: it creates, obtains and finds Callback objects,
 * checks whether a code or callback is active, posts, cancels runnables, releases objects and
 * recycles ids.
 */
package o;

public interface ButtonDrawableHandler {
    void recycle(int id);

    boolean contains(int code);

    void release(Object obj);

    boolean isActive(int code);

    boolean isActive(Callback callback);

    boolean post(int duration, long interval);

    Callback obtain(int code, int arg1, int arg2);

    Callback find(int code);

    boolean cancel(Runnable runnable);

    Callback create(int code, int arg1, int arg2, Object message);

    Callback create(int code, Object message);

    public interface Callback {
        void onComplete();
    }
}
