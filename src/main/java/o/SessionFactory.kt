package o

import common.DefaultSessionHolder as SessionHolder

/**
 * Used as a lazy initializer; each call builds a new, separate SessionHolder.
 */
object SessionFactory : () -> SessionHolder {

    override fun invoke(): SessionHolder = SessionHolder()
}
