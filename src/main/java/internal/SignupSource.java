/*
 * label asks the package manager which package installed this app, using getInstallSourceInfo from
 * Android R on and getInstallerPackageName before it. code compares that label with the store's
 * installer package. Any exception, such as a missing application instance, gives "" and so code
 * 0.
 */
package internal;

import android.content.Context;
import android.os.Build;

import com.app.dream11.dream11.DreamApplication;

/**
 * Where the app was installed from, as the device info reports it with a sign-up: the installer's
 * package name (label) and a code for it (1 the Play Store, 0 any other or none).
 */
public final class SignupSource {
    private static final String PLAY_STORE = "com.android.vending";

    private SignupSource() {
    }

    static int code() {
        return PLAY_STORE.equals(label()) ? 1 : 0;
    }

    /** The installer's package name; "" when it is not known. */
    public static String label() {
        try {
            Context context = DreamApplication.getInstance();
            String installer;
            // The branch picks the call the running version offers; getInstallerPackageName is
            // deprecated from R.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName())
                        .getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }
}
