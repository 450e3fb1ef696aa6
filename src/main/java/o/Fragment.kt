package o

/** Lazy holders: the value is made by the initializer on first access and kept. */
object Fragment {
    @JvmStatic
    fun <T> lazyHolder(initializer: () -> T): Lazy<T> = lazy(initializer)
}
