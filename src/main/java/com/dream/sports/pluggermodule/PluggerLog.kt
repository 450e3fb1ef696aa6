/*
 * Routes log entries to one callback, which is set once through start along with a trace id that
 * is stamped on every entry. Each level method except exception checks a shared numeric threshold
 * set by setLogLevel. It then launches a coroutine on the main dispatcher that builds a LogDetail
 * and hands it to the callback, so the callback runs after the logging call returns. WARN entries
 * go through PluggerLogInstrumentActionClosure5, which reads the same callback and trace id.
 * Entries whose coroutine runs before start finds no callback and are dropped.
 */
package com.dream.sports.pluggermodule

import java.lang.ref.WeakReference
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Logging that hands each entry to a registered callback, filtered by the log level
class PluggerLog {

    enum class LogType {
        EXCEPTION,
        ERROR,
        WARN,
        INFO,
        DEBUG
    }

    /**
     * For entries that have no exception, exception holds a placeholder built with a fixed
     * message.
     */
    data class LogDetail(
        val tag: String,
        val traceId: String,
        val description: String,
        val exception: Exception = Exception("PLUGGER_EMPTY_EXCEPTION"),
        val meta: HashMap<String, String>? = null
    )

    companion object {
        /**
         * The default of 1 lets ERROR and EXCEPTION entries through and suppresses WARN, INFO and
         * DEBUG until setLogLevel raises it.
         */
        private var logLevel = 1


        internal var logCallback: ((LogType, LogDetail) -> Unit)? = null

        /**
         * Stays empty until start runs, and that emptiness is what marks start as not yet called.
         */
        internal var lastTraceId: String = ""

        fun start(traceId: String = "", callback: (LogType, LogDetail) -> Unit) {
            // Only the first call takes effect. The fallback below means lastTraceId is never
            // empty afterwards, so later calls keep the first callback and trace id.
            if (lastTraceId.isNotEmpty()) return

            // The parameter still holds the lambda here, so get() returns the callback itself and
            // the field keeps a strong reference to it.
            logCallback = WeakReference(callback).get()
            // A blank or whitespace-only trace id is replaced by the current epoch milliseconds as
            // a string.
            lastTraceId = traceId.ifBlank { System.currentTimeMillis().toString() }
        }

        fun setLogLevel(level: LogType) {
            // A method delivers when logLevel is at least its own rank. For example, WARN sets 2,
            // which admits error (1) and nonFatal (2) but not info (3) or debug (4).
            logLevel = when (level) {
                LogType.EXCEPTION -> {
                    0
                }
                LogType.ERROR -> {
                    1
                }
                LogType.WARN -> {
                    2
                }
                LogType.INFO -> {
                    3
                }
                LogType.DEBUG -> {
                    4
                }
            }
        }

        /**
         * Returns an empty string before start has been called.
         */
        fun getTraceId(): String {
            return lastTraceId
        }

        fun error(
            tag: Any = "Core",
            log: String,
            map: HashMap<String, String>? = null
        ) {
            if (logLevel >= 1) {
                // The callback and trace id are read when the coroutine runs, not at the moment
                // error is called.
                GlobalScope.launch(Dispatchers.Main) {
                    logCallback?.let {
                        it(
                            LogType.ERROR,
                            LogDetail(
                                tag = tagName(tag),
                                traceId = lastTraceId,
                                description = log,
                                meta = map
                            )
                        )
                    }
                }
            }

        }

        fun exception(
            tag: Any = "Core",
            e: Exception,
            map: HashMap<String, String>? = null
        ) {
            // Has no level check, so exceptions are delivered at every setting. A null message
            // becomes the text "null".
            GlobalScope.launch(Dispatchers.Main) {
                logCallback?.let {
                    it(
                        LogType.EXCEPTION,
                        LogDetail(
                            tag = tagName(tag),
                            traceId = lastTraceId,
                            description = e.message.toString(),
                            exception = e,
                            meta = map
                        )
                    )
                }
            }
        }

        /**
         * A handled exception, delivered as a WARN entry with the exception's message.
         */
        fun nonFatal(
            tag: Any = "Core",
            e: Exception,
            map: HashMap<String, String>? = null
        ) {
            // Only the message is forwarded, so the resulting entry carries LogDetail's
            // placeholder exception rather than e.
            if (logLevel >= 2) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Passes the launched coroutine's scope to the closure.
                    PluggerLogInstrumentActionClosure5(tag, e.message.toString(), map).invoke(this)
                }
            }
        }

        fun info(
            tag: Any = "Core",
            log: String,
            map: HashMap<String, String>? = null
        ) {
            if (logLevel >= 3) {
                GlobalScope.launch(Dispatchers.Main) {
                    logCallback?.let {
                        it(
                            LogType.INFO,
                            LogDetail(
                                tag = tagName(tag),
                                traceId = lastTraceId,
                                description = log,
                                meta = map
                            )
                        )
                    }
                }
            }

        }

        fun debug(
            tag: Any = "Core",
            log: String,
            map: HashMap<String, String>? = null
        ) {
            if (logLevel >= 4) {
                GlobalScope.launch(Dispatchers.Main) {
                    logCallback?.let {
                        it(
                            LogType.DEBUG,
                            LogDetail(
                                tag = tagName(tag),
                                traceId = lastTraceId,
                                description = log,
                                meta = map
                            )
                        )
                    }
                }
            }
        }

        /**
         * For example, "Net" gives "Plugger::Net", a Class gives its simple name, and any other
         * object gives its runtime class's simple name.
         */
        internal fun tagName(o: Any): String {
            return when (o) {
                is String -> "Plugger::$o"
                is Class<*> -> "Plugger::${o.simpleName}"
                else -> "Plugger::${o::class.java.simpleName}"
            }
        }
    }
}
