/*
 * Shareable function that puts its argument, even null, into Ior.Right.
 */
package o

object RightFactory2 : (Any?) -> Ior.Right<Any?> {
    override fun invoke(arg1: Any?): Ior.Right<Any?> = Ior.Right(arg1)
}
