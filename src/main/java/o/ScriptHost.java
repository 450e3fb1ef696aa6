package o;

/**
 * Holds the result of a script run in a web view. ScriptResultCallback calls notifyResult when the
 * script has answered; ScriptHostResultFunction reads the result.
 */
public class ScriptHost {
    private static final Object LOCK = new Object();
    private static int answered;
    private Object result;

    public Object getResult() {
        return this.result;
    }

    /** Counts the answer and wakes threads waiting on the host's lock. */
    public static void notifyResult() {
        synchronized (LOCK) {
            answered++;
            LOCK.notifyAll();
        }
    }
}
