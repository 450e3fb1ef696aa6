package o;

/**
 * What the core component hands out (CoreDependencyComponent.get, CoreModule's provider); no caller reads
 * a member of it.
 */
public interface CoreDependency {
}
