package o

import android.app.Application

/** Prepares the match-pass screens before they show (debug logging in dev mode). */
object SdkSetup {
    private var prepared = false
    var debug = false
        private set

    fun prepare() {
        prepared = true
    }

    fun setup(application: Application, devMode: Boolean) {
        if (prepared) debug = devMode
    }
}
