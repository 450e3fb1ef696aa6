/*
 * Declares a builder over F that adds no members beyond BaseBuilder.
 */
package o

public interface CoroutineBuilder<F> : BaseBuilder<F>
