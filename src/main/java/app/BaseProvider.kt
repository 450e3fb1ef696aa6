package app

/** An Arrow instance of the app (ListWrapperProvider). */
interface BaseProvider
