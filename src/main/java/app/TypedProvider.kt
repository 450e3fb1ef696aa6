package app

/** An Arrow instance for values of type [T] (ListWrapperProvider). */
interface TypedProvider<T>
