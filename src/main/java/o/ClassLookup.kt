package o

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Reflection lookups for callable references: the owner of a top-level function is its package.
 */
object ClassLookup {
    /**
     * The Kotlin package (file facade) that declares a top-level function, in the named module.
     */
    @JvmStatic
    fun packageOf(facade: Class<*>, moduleName: String): KDeclarationContainer =
        Reflection.getOrCreateKotlinPackage(facade, moduleName)

    /**
     * The class an encoded class reference names. The reference is hidden and this build holds no table to read it,
     * so no class is found, as with a wrong key.
     */
    @JvmStatic
    fun find(group: Int, length: Int, key: Char): Any =
        throw ClassNotFoundException("encoded class reference ($group, $length, ${key.code})")
}
