/*
 * Returns a new empty mutable list of string pairs each time it is invoked.
 */
package o

import java.util.ArrayList

object EmptyListSupplier
    : () -> java.util.ArrayList<android.util.Pair<String, String>> {
    override fun invoke(): java.util.ArrayList<android.util.Pair<String, String>> {
        return ArrayList<android.util.Pair<String, String>>()
    }
}
