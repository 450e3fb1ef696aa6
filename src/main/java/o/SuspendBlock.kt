package o

/**
 * Runs [block] on the given scope and wraps its result with the scope.
 */
public class SuspendBlock internal constructor(
    private val block: suspend BuilderScope.() -> Any?
) : suspend (BuilderScope) -> Any? {
    /**
     * The block runs with the scope as receiver, and its raw result is then wrapped by that same
     * scope.
     */
    override suspend fun invoke(scope: BuilderScope): Any? =
            scope.wrap(scope.block())
}
