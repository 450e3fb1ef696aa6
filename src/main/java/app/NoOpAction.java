/*
 * RunnableAction whose run does nothing, for callers that need an action.
 */
package app;

public final class NoOpAction implements RunnableAction {
    @Override
    public final void run() {
    }
}
