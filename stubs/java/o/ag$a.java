/* Stand-in for the Haptik chatbot SDK's entry point (the SDK is not served; its classes sit in o under obfuscated
 * names): it keeps what the app hands it - settings, signup data, launch message - and runs no chat engine. */
package o;

import android.content.Context;

public final class ag$a {
    private static getInitSettings settings;
    private static ak signupData;
    private static String launchMessage;
    private static boolean hideWelcome;

    private ag$a() {
    }

    /** Starts the SDK with its settings. */
    public static void valueOf(Context context, getInitSettings initSettings) {
        settings = initSettings;
    }

    /** The signed-in user's data for the chat. */
    public static void values(ak data) {
        signupData = data;
    }

    /** The message the chat opens with, and whether it is the plain welcome. */
    public static void $values(String message, boolean welcome) {
        launchMessage = message;
        hideWelcome = welcome;
    }

    /** Forgets the user and the chat state (logout). */
    public static void $values(Context context) {
        signupData = null;
        launchMessage = null;
        hideWelcome = false;
    }
}
