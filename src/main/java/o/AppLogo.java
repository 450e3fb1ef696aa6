/*
 * Storage contract for analytics adapters; preferences change only through the PrefsEditor that
 * edit() returns.
 */
package o;

/** The storage an analytics adapter (BaseAnalytics) reads: its preferences and the device's IMEI data. */
public interface AppLogo {
    Prefs getPrefs();

    /** The IMEI data handed to the attribution SDK. */
    String getImeiData();

    /** The preferences, written through an editor. */
    interface Prefs {
        PrefsEditor edit();
    }
}
