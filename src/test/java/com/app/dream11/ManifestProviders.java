/*
 * Makes a Robolectric Application behave like a newly started process before any activity is
 * built. install sets the process name, clears the singletons left behind by earlier tests, and
 * then creates every provider the manifest declares. The order matters: the providers' startup
 * work must see the process name and find no leftover WorkManager or androidx.startup instance.
 */
package com.app.dream11;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/**
 * The manifest's content providers, created as the OS creates them when the app's process starts (androidx.startup's,
 * which starts WorkManager); Robolectric 4.18 leaves that off, and leaves the process name the OS gives the app's
 * ApplicationInfo (its package) unset, so WorkManager would not take this for the app's main process. Robolectric runs
 * every test's Application in one JVM: the per-process instances of androidx.startup and WorkManager an earlier
 * test's Application made are dropped first.
 */
public final class ManifestProviders {
    private ManifestProviders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void install(Application app) throws Exception {
        // This is set before the providers below are created, because their startup is what starts
        // WorkManager.
        app.getApplicationInfo().processName = app.getPackageName();
        clearStatic(AppInitializer.class, "sInstance");
        // The delegate is cleared together with the default instance, so that neither can hand
        // back a WorkManager created by an earlier test.
        WorkManagerImpl.setDelegate(null);
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        // GET_PROVIDERS fills in providers, and GET_META_DATA adds each provider's meta-data,
        // which androidx.startup's provider reads to find its initializers.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            // Passing the manifest's ProviderInfo gives each provider its authority and meta-data,
            // as the OS would attach them.
            Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * Sets a static field to null by reflection, and throws if the field does not exist, which
     * makes install fail.
     */
    private static void clearStatic(Class<?> owner, String field) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
