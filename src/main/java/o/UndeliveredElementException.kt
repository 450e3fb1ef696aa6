package o

/** An element that could not be delivered, and the exception its handler threw (UndeliveredElementHandler). */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
