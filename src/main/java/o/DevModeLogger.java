/*
 * Development-only diagnostic hook. When the Constants.DEV_MODE flag is set, it records a dev-mode
 * event through ExceptionLogger. An empty or null string raises an exception that is caught at
 * once, and its stack trace is written into a local buffer.
 */
package o;

import android.text.TextUtils;

import easypay.manager.Constants;
import easypay.utils.LogNotPrintedException;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DevModeLogger {
    public static void checkDevMode(String str, Object object) {

        if (Constants.DEV_MODE) {
            ExceptionLogger.logDevMode();
            try {
                if (TextUtils.isEmpty(str)) throw new LogNotPrintedException();
            } catch (Exception e) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
            }
        }
    }
}
