package o

/** Marker supertype of CoroutineBuilder (no member is called). */
interface BaseBuilder<F>
