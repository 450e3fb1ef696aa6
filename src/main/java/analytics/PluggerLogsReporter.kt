/*
 * Connects the plugger module's log callback to the app's analytics. start registers a callback
 * that builds one PluggerLogs event per delivered entry and passes it to the given sender. A meta
 * key that the entry lacks leaves the matching property null.
 */
package analytics

import com.dream.sports.pluggermodule.PluggerLog

/**
 * Starts the plugger log and turns each delivered entry into a "PluggerLogs" event; the entry's meta
 * (as the feature-flag mediator fills it) gives the optional properties.
 */
object PluggerLogsReporter {

    fun start(send: (AnalyticsEvent) -> Unit) {
        PluggerLog.start { type, detail -> send(toEvent(type, detail)) }
    }

    fun toEvent(type: PluggerLog.LogType, detail: PluggerLog.LogDetail): PluggerLogs {
        // A null meta is read as an empty map. In that case description, log type, tag and trace
        // id are the only properties set; the stack trace is added only for EXCEPTION entries.
        val meta = detail.meta ?: hashMapOf()
        return PluggerLogs(
            DescriptionProperty(detail.description),
            meta["exceptionClass"]?.let(::ExceptionClassProperty),
            LogTypeProperty(type.name),
            meta["requestTimeStamp"]?.let(::RequestTimeStampProperty),
            meta["requestedKey"]?.let(::RequestedKeyProperty),
            meta["responseSource"]?.let(::RequestedSourceProperty),
            meta["requestedValue"]?.let(::RequestedValueProperty),
            meta["responseTimeStamp"]?.let(::ResponseTimeStampProperty),
            if (type == PluggerLog.LogType.EXCEPTION) StackTraceProperty(detail.exception.stackTraceToString()) else null,
            meta["statusCode"]?.let(::StatusCodeProperty),
            TagProperty(detail.tag),
            TraceIdProperty(detail.traceId)
        )
    }
}
