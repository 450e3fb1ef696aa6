/*
 * Implements a suspend function type that takes a CoroutineScope, so nonFatal can run it inside
 * its launched coroutine. It delivers a WARN entry built from the stored tag, message and meta.
 */
package com.dream.sports.pluggermodule

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

// Delivers a WARN entry to the registered log callback
internal class PluggerLogInstrumentActionClosure5(
    private val tag: Any,
    private val log: String,
    private val meta: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused. Nothing is delivered if PluggerLog has no callback yet.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PluggerLog.logCallback?.let {
            it(
                PluggerLog.LogType.WARN,
                PluggerLog.LogDetail(
                    tag = PluggerLog.tagName(tag),
                    traceId = PluggerLog.lastTraceId,
                    description = log,
                    meta = meta
                )
            )
        }
    }
}
