package internal

/** The value of a block that produces nothing. */
object EmptyResult
