/*
 * Both calls are write-only and return nothing, so a caller cannot tell whether a write took
 * effect.
 */
package o;

/** Writes the attribution flags of the app's preferences (AppsFlyerAnalytics's conversion data). */
public interface PrefsEditor {
    void setFirstLaunch(boolean firstLaunch);

    /** Records that the sign-up (install source) data has changed. */
    void markInstallSourceChanged();
}
