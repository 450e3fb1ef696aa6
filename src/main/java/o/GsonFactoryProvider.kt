/*
 * Creates a new default Gson on each call, so it can serve directly as a lazy initializer.
 */
package o

import com.google.gson.Gson

object GsonFactoryProvider : () -> Gson {
    override fun invoke() = Gson()
}
