package app

/** An Arrow instance of the app (ListKProvider). */
interface BaseProvider
