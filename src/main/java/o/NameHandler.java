/*
 * Debug-logs each constraint set name under the NameHandler tag and does nothing else with it.
 */
package o;

import android.util.Log;

/** Takes a constraint set's name (ConstraintSetConsumer): it is logged. */
public final class NameHandler {
    private NameHandler() {
    }

    public static void handle(String name) {
        Log.d("NameHandler", "constraint set: " + name);
    }
}
