package app;

/**
 * Base of the components (AbstractComponent extends it); it adds no members.
 */
public abstract class BaseComponent {
}
