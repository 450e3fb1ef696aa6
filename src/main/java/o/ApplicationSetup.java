/*
 * Runs SoLoader.init with the application and native exopackage off; React's native libraries load
 * only after this call.
 */
package o;

import android.app.Application;

import com.facebook.soloader.SoLoader;

/** What the application sets up once its React host is built: the native-library loader React needs. */
public final class ApplicationSetup {
    private ApplicationSetup() {
    }

    public static void initialize(Application application) {
        SoLoader.init(application, false);
    }
}
