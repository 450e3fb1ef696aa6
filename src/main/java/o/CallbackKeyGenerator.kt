/*
 * Each call returns a new random version-4 UUID as a 36-character string.
 */
package o

import java.util.UUID

/** Keys under which a React screen reports its result back (one new key per screen opened). */
object CallbackKeyGenerator {
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString()
}
