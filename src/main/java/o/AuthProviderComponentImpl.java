/*
 * Dependency-injection component that builds an AuthProvider from an AuthProviderModule. A module
 * must be given to the builder before build(); construction then wires three factories into a
 * chain and keeps the outermost provider in a field, which authProvider() asks on each call.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

import javax.inject.Provider;

public final class AuthProviderComponentImpl implements AuthProviderComponent {
  private Provider<AuthProvider> provider;

  // The byte parameter only makes this constructor reachable from the builder.
  AuthProviderComponentImpl(AuthProviderModule paramAuthProviderModule, byte b)
  {
    this(paramAuthProviderModule);
  }

  private AuthProviderComponentImpl(AuthProviderModule paramAuthProviderModule)
  {
    initialize(paramAuthProviderModule);
  }

  public static AuthProviderComponent.Builder builder()
  {
    return new Builder((byte) 0);
  }

  // Chains the module's factories, each wrapped in a cached provider.
  private void initialize(AuthProviderModule paramAuthProviderModule)
  {
    // Built inner to outer: the base dependency factory feeds the dependency factory, which feeds
    // the AuthProvider factory, all from the same module.
    this.provider = ProviderCache.of(AuthProviderFactory.create(paramAuthProviderModule, ProviderCache.of(AuthDependencyFactory.create(paramAuthProviderModule, ProviderCache.of(AuthBaseDependencyFactory.create(paramAuthProviderModule))))));
  }

  @Override
  public AuthProvider authProvider()
  {
    return this.provider.get();
  }

  static final class Builder
    implements AuthProviderComponent.Builder
  {
    private AuthProviderModule module;

    private Builder() {}

    Builder(byte b)
    {
      this();
    }

    @Override
    public AuthProviderComponent.Builder authProviderModule(AuthProviderModule paramAuthProviderModule)
    {
      return withModule(paramAuthProviderModule);
    }

    public Builder withModule(AuthProviderModule paramAuthProviderModule)
    {
      // The module goes through BuilderChecks.checkNotNull before it is stored; calling again
      // replaces the earlier module.
      this.module = BuilderChecks.checkNotNull(paramAuthProviderModule);
      return this;
    }

    @Override
    public AuthProviderComponent build()
    {
      // The stored module is passed to the builder requirement check before the component is
      // constructed.
      BuilderChecks.checkBuilderRequirement(this.module, AuthProviderModule.class);
      return new AuthProviderComponentImpl(this.module, (byte) 0);
    }
  }
}
