package app

/** An Arrow instance for values of type [T] (ListKProvider). */
interface TypedProvider<T>
