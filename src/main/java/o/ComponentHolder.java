package o;

/**
 * Implementers hand out a CoreDependencyComponent to code that needs CoreDependency.
 */
public interface ComponentHolder {

    /**
     * Provides the {@link CoreDependencyComponent}.
     */
    CoreDependencyComponent provideCoreComponent();
}
