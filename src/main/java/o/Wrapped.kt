package o

/**
 * A result wrapped in the effect F (what ResultContext.success/failure give).
 */
interface Wrapped<out F>
