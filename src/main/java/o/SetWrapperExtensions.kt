package o

/** Wraps this set in a [SetWrapper]. */
fun <A> Set<A>.toSetWrapper(): SetWrapper<A> = SetWrapper(this)
