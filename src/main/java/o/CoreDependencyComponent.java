/*
 * A factory creates the component, and get returns the component's scoped CoreDependency.
 */
package o;

/**
 * Exposes the CoreDependency. Instances come from Factory.create.
 */
@CoreScope
public interface CoreDependencyComponent {
    CoreDependency get();

    /**
     * DaggerCoreDependencyComponent.factory() returns the implementation of this.
     */
    interface Factory{
        CoreDependencyComponent create();
    }

}
