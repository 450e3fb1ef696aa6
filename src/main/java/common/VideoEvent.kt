/*
 * Holds a name and a data map; toString prints both.
 */
package common

/** A player event as the JS video view handles it: its name and data. */
class VideoEvent(val name: String, val data: Map<String, Any?>) {
    override fun toString(): String = "VideoEvent($name, $data)"
}
