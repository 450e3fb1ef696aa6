/*
 * One call per script: the implementing screen runs the given source in its page.
 */
package o

/** A screen whose web page runs scripts the app builds. */
interface JavaScriptExecutor {
    fun evaluateJavaScript(javaScript: String)
}
