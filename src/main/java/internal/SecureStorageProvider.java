/*
 * Builds one PreferenceStore at construction and hands out that same store every time, so all
 * callers share its file and cipher.
 */
package internal;

import android.content.Context;

/** The device module's store: a private preferences file of the given name, its values encrypted through cipher. */
final class SecureStorageProvider implements StorageProvider {
    private final PreferenceStore preferences;

    SecureStorageProvider(Context context, StringCipher cipher, String storeName) {
        this.preferences = new PreferenceStore(context.getSharedPreferences(storeName, Context.MODE_PRIVATE), cipher);
    }

    @Override
    public PreferenceStore getPreferences() {
        return preferences;
    }
}
