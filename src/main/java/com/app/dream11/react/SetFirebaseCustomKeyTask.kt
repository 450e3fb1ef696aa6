/*
 * Sets a crash reporter key-value pair, then passes only the value to the app feature.
 */
package com.app.dream11.react

import common.CrashReporter

class SetFirebaseCustomKeyTask(private val key: String, private val value:String, private val module:D11ReactJSIModuleImpl):()->Unit {
    override fun invoke() {
        CrashReporter.setCustomKey(key, value)
        module.appFeature.trackCustomKey(value)
    }
}
