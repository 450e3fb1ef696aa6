/*
 * Reads the meta-data bundle once in the constructor and answers every resolve from it; a failed
 * package lookup is logged and leaves an empty bundle.
 */
package internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The secrets the app's manifest carries as meta-data, read once (a package manager call, so the
 * device info makes it off the main thread); resolve gives the one kept under a name, null when
 * there is none.
 */
final class SecretResolver {
    private final Bundle metaData;

    SecretResolver(Context context) {
        Bundle read = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            read = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLog.log(e.getMessage());
        }
        this.metaData = read != null ? read : new Bundle();
    }

    String resolve(String name) {
        Object value = metaData.get(name);
        // Meta-data of any type comes back in string form, so an integer 42 gives "42" and a
        // boolean true gives "true".
        return value == null ? null : String.valueOf(value);
    }
}
