package app;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * A provider that collects the components from a {@link ComponentRegistrar}.
 */
public interface ComponentProvider {
    List<Component<?>> getComponents(ComponentRegistrar registrar);

    /**
     * The default provider simply defers to the registrar's own getComponents.
     */
    ComponentProvider PROVIDER = ComponentRegistrar::getComponents;
}
