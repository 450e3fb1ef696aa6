package common

/** Tells an analytics destination about the app's screens; the destinations here read nothing from it yet. */
interface UiListener
