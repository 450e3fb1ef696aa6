/*
 * Keeps one in-memory copy of UTM parameters, read from the preference store when the single
 * instance is built, and writes every change through to that store under one key.
 */
package o

import com.app.dream11.dream11.UTMParams

/**
 * Singleton cache for UTM parameters, persisted in the preference store.
 */
open class UtmParamsCache private constructor(
    private val storage: PreferenceStore
) {

    var utmParams: UTMParams? = storage.getObject(UTM_PREF_KEY, UTMParams::class.java)
        private set

    /**
     * A null argument is ignored, so clearing must go through clearUtmParams.
     */
    open fun saveUtmParams(params: UTMParams?) {
        if (params != null) {
            utmParams = params
            storage.putObject(UTM_PREF_KEY, params)
        }
    }

    open fun clearUtmParams() {
        utmParams = null
        storage.remove(UTM_PREF_KEY)
    }

    companion object {
        private const val UTM_PREF_KEY = "utm_pref_key_new"

        private var instance: UtmParamsCache? = null

        private val lock = Any()

        @JvmStatic
        fun getInstance(preferenceStore: PreferenceStore): UtmParamsCache {
            // Double-checked creation means the store passed on later calls is ignored once an
            // instance exists.
            return instance ?: synchronized(lock) {
                instance ?: UtmParamsCache(preferenceStore).also { instance = it }
            }
        }
    }
}
