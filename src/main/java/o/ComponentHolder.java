package o;

/**
 * Implementers hand out a DimensionProvider to code that needs CoreDependency.
 */
public interface ComponentHolder {

    /**
     * Provides the {@link DimensionProvider}.
     */
    DimensionProvider provideCoreComponent();
}
