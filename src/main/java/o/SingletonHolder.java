/*
 * Holds one SharedInstance, created at class initialization and returned by every getInstance
 * call.
 */
package o;

public final class SingletonHolder {
    private static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance() {
        return INSTANCE;
    }
}
