package o

/** A view event about the screen's loader: its kind ([type]; 3 sets the loader's message) and the event's value. */
class LoaderEvent(val type: Int, val payload: Any? = null)
