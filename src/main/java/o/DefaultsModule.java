/*
 * Static provider methods for a default int of zero and for the app's package name. The private
 * constructor keeps the class from being instantiated.
 */
package o;

import android.content.Context;

/** Dagger module of plain default values (DefaultValueProvider, ContextStringResolver). */
public final class DefaultsModule {
    private DefaultsModule() {
    }

    /** The int default: 0. */
    public static int provideDefaultInt() {
        return 0;
    }

    /** The app's package name, read from the given context. */
    public static String provideString(Context context) {
        return context.getPackageName();
    }
}
