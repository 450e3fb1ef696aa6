/*
 * Declares a single callback that receives the link as a plain string.
 */
package o

/** Opens a link the video page shows. */
interface LinkHandler {
    fun handleLink(link: String)
}
