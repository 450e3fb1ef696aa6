package o;

/** The dependency each KeyedInstance is given through its provider. */
public interface KeyedDependency {
}
