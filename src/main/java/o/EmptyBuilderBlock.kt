/*
 * A configuration block that does nothing, leaving any InterceptorBuilder unchanged.
 */
package o

object EmptyBuilderBlock : (InterceptorBuilder) -> Unit {
    override fun invoke(builder: InterceptorBuilder) = Unit
}
