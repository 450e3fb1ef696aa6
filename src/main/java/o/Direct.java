/*
 * Keeps one static Application, set by init and returned by getApplication, which returns null
 * until init runs.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

public final class Direct {
    private static Application application;
    public static final Direct INSTANCE = new Direct();

    private Direct() {
    }

    public static void init(Application application) {
        // Null input throws, leaving any stored value unchanged.
        Intrinsics.checkNotNullParameter(application, "application");
        Direct.application = application;
    }

    public static Application getApplication() {
        return application;
    }
}
