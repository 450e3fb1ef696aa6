package com.sendbird.android.internal.log

import android.util.Log

/** Chat SDK replacement: the SDK's log areas. */
enum class PredefinedTag(val tag: String) {
    DEFAULT("SendbirdChat"), DB("SendbirdChat:DB"), MESSAGE_SYNC("SendbirdChat:MessageSync"),
    CHANNEL_SYNC("SendbirdChat:ChannelSync"), CONNECTION("SendbirdChat:Connection"),
}

/**
 * Chat SDK replacement: the SDK's logger over android.util.Log. "dev" lines are the developer's
 * detail (verbose), "t" variants name the area; arguments fill String.format placeholders.
 */
object Logger {
    private fun line(msg: String?, args: Array<out Any?>): String =
        if (msg == null) "null" else if (args.isEmpty()) msg else try { String.format(msg, *args) } catch (e: java.util.IllegalFormatException) { msg }

    /**
     * Every line is printed whatever log level the app set at init, whereas the SDK's logger drops
     * lines below that level.
     */
    private fun log(level: Int, tag: PredefinedTag, msg: String?, args: Array<out Any?>) {
        Log.println(level, tag.tag, line(msg, args))
    }

    @JvmStatic fun dev(msg: String?, vararg args: Any?) = log(Log.VERBOSE, PredefinedTag.DEFAULT, msg, args)
    @JvmStatic fun dev(t: Throwable?) = log(Log.VERBOSE, PredefinedTag.DEFAULT, getStackTraceString(t), emptyArray())
    @JvmStatic fun devt(tag: PredefinedTag, msg: String?, vararg args: Any?) = log(Log.VERBOSE, tag, msg, args)
    @JvmStatic fun v(msg: String?, vararg args: Any?) = log(Log.VERBOSE, PredefinedTag.DEFAULT, msg, args)
    @JvmStatic fun d(msg: String?, vararg args: Any?) = log(Log.DEBUG, PredefinedTag.DEFAULT, msg, args)
    @JvmStatic fun d(t: Throwable?) = log(Log.DEBUG, PredefinedTag.DEFAULT, getStackTraceString(t), emptyArray())
    @JvmStatic fun dt(tag: PredefinedTag, msg: String?, vararg args: Any?) = log(Log.DEBUG, tag, msg, args)
    @JvmStatic fun i(msg: String?, vararg args: Any?) = log(Log.INFO, PredefinedTag.DEFAULT, msg, args)
    @JvmStatic fun it(tag: PredefinedTag, msg: String?, vararg args: Any?) = log(Log.INFO, tag, msg, args)
    @JvmStatic fun w(msg: String?, vararg args: Any?) = log(Log.WARN, PredefinedTag.DEFAULT, msg, args)
    @JvmStatic fun w(t: Throwable?) = log(Log.WARN, PredefinedTag.DEFAULT, getStackTraceString(t), emptyArray())
    @JvmStatic fun e(msg: String?, vararg args: Any?) = log(Log.ERROR, PredefinedTag.DEFAULT, msg, args)
    @JvmStatic fun e(msg: String?, t: Throwable?) = log(Log.ERROR, PredefinedTag.DEFAULT, msg + "\n" + getStackTraceString(t), emptyArray())

    /** A line the SDK keeps for itself (session refresh steps); logged as debug. */
    @JvmStatic fun internalLog(msg: String?) = log(Log.DEBUG, PredefinedTag.DEFAULT, msg, emptyArray())

    @JvmStatic fun getStackTraceString(t: Throwable?): String = if (t == null) "" else Log.getStackTraceString(t)
}
