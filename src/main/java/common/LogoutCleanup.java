/*
 * A class that cannot be instantiated; its run clears the signup state held by the shared
 * FeaturesComponent.
 */
package common;

/** Clears the signup state left by the session on logout. */
public final class LogoutCleanup {
    private LogoutCleanup() {
    }

    public static void run() {
        o.FeaturesComponent.getInstance().signupState().clear();
    }
}
