/*
 * As a fun interface it accepts a lambda; the value passed may be null.
 */
package app

/**
 * Told when a successful outcome is ready to be used (CustomTabsSessionMapper attaches it).
 */
fun interface ReadyCallback {
    fun onReady(value: Any?)
}
