package o

import common.DefaultSessionHolder

/**
 * Used as a lazy initializer; each call builds a new, separate DefaultSessionHolder.
 */
object SessionFactory : () -> DefaultSessionHolder {

    override fun invoke(): DefaultSessionHolder = DefaultSessionHolder()
}
