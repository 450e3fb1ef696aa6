/*
 * Singleton holder: the private constructor and the eager static instance make Current() return
 * the same object every time.
 */
package o;

/**
 * The context a request is sent in; Current() is the app's one.
 */
public final class RequstContext {

    private static final RequstContext CURRENT = new RequstContext();

    private RequstContext() {
    }

    public static RequstContext Current() {
        return CURRENT;
    }
}
