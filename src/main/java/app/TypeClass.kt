/*
 * Declares a type-class interface whose nested Identity object holds a reflective function
 * reference that reports name, owner and JVM signature.
 */
package app

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import o.CoreFunctions

interface TypeClass<A> : BaseTypeClass<A> {


    object Identity {


        // reference to the top-level identity function of arrow-core
        object IdentityReference : FunctionReference(1), Function1<Any?, Any?> {
            override val name: String
                get() = "identity"
            override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinPackage(CoreFunctions::class.java, "arrow-core")
            override fun getSignature() = "identity(Ljava/lang/Object;)Ljava/lang/Object;"
            /**
             * Calls go straight to CoreFunctions.identity.
             */
            override operator fun invoke(p1: Any?): Any? = CoreFunctions.identity(p1)
        }

    }
}
