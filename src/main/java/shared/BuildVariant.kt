/*
 * Fixed false. Kotlin reads it as a property, and Java reads it through a static getter generated
 * by @JvmStatic.
 */
package shared

/**
 * Which build this is. This is the app's own ("mainapp") build, downloaded from the website, not
 * the Play Store one: features the Play Store forbids (the installed-apps list) stay on.
 */
object BuildVariant {
    @JvmStatic
    val isPlayStore: Boolean = false
}

/** The same answer, as the constants JS reads name it. */
val isPlayStoreBuild: Boolean
    get() = BuildVariant.isPlayStore
