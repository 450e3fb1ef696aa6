/*
 * Dagger factory that builds an ApiService from a ServiceModule and a Repository provider. The
 * module receives a lazy Repository, so the repository is created only when the service first asks
 * for it.
 */
package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
  private final ServiceModule module;

  private final Provider<Repository> provider;

  public ApiServiceFactory(ServiceModule module, Provider<Repository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApiService get() {
    // DoubleCheck.lazy wraps the provider so that repeated get() calls on the returned Lazy yield
    // one cached Repository.
    return provide(module, DoubleCheck.lazy(provider));
  }

  public static ApiServiceFactory of(ServiceModule module, Provider<Repository> provider) {
    return new ApiServiceFactory(module, provider);
  }

  public static ApiService provide(ServiceModule instance, Lazy<Repository> repository) {
    // Fails with a NullPointerException if provideService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideService(repository));
  }
}
