package o;

import javax.inject.Provider;

/** A provider of one binding that asks its module on every get (the Dagger factories). */
public interface DependencyFactory<T> extends Provider<T> {
}
