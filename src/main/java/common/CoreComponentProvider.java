/*
 * One method: the component the service graph is built from.
 */
package common;

/**
 * Implemented by the application: hands out the core component the service graph depends on.
 */
public interface CoreComponentProvider {
    CoreComponent provideCoreComponent();
}
