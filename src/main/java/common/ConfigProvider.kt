package common

/** The plugger modules' remote configuration, handed to CoreClient by its component. */
interface ConfigProvider {
    /** The value configured for [key], or null. */
    fun get(key: String): String?
}
