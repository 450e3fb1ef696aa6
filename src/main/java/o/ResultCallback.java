/*
 * Reports either a successful result or an error to a listener.
 */
package o;

public interface ResultCallback<RESULT, ERROR> {

    void onResult(RESULT result);

    void onError(ERROR error);

}
