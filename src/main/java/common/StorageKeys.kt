package common

/** Keys of the app's storage (StorageImpl) that more than one place reads or writes. */
object StorageKeys {
    /** The device's auth token, kept across a session reset. */
    const val AUTH_TOKEN = "auth_token"

    /** How many sessions ran since the last session reset. */
    const val SESSION_COUNTER = "session_counter"

    /** Whether the install source changed (markInstallSourceChanged writes the same key). */
    const val INSTALL_SOURCE_CHANGED = "isInstallSourceChanged"

    /** The client config as the server sent it. */
    const val CLIENT_CONFIG = "client_config"

    /** The site the user plays on (AppFeature.siteId reads it). */
    const val SITE_ID = "site_id"

    /** The site chosen by the user's location. */
    const val GEO_SITE_ID = "geo_site_id"
}
