/*
 * Single-instance function reference with one parameter that describes identity for reflection and
 * routes every invocation to CoreFunctions.identity unchanged.
 */
package o

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

object IdentityFunctionRef35 : FunctionReference(1), (Element<*>) -> Any? {
    override fun getOwner(): KDeclarationContainer =
        ClassLookup.packageOf(CoreFunctions::class.java, "arrow-core-data")
    override val name: String
        get() = "identity"
    /**
     * Descriptor: accepts java.lang.Object, returns java.lang.Object.
     */
    override fun getSignature(): String =
        "identity(Ljava/lang/Object;)Ljava/lang/Object;"

    override fun invoke(p1: Element<*>): Element<*> =
        CoreFunctions.identity(p1)
}
