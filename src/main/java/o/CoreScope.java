package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope of the core component (CoreDependencyComponent): one instance per component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CoreScope {
}
