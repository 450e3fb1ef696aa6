package o

/**
 * A screen transition of the app (made by TransitionFactory); it carries nothing yet.
 */
class AppTransition
