/*
 * Extension helpers that lift any value into an Ior, through Ior.Instrument or Ior.valueOf.
 */
package o

public fun <A> A.leftIor(): Ior<A, Nothing> = Ior.Instrument(this)

public fun <B> B.rightIor(): Ior<Nothing, B> = Ior.valueOf(this)
