/*
 * Adapts ServiceModule's context to a javax.inject Provider, so it can be injected wherever a
 * Provider is expected. Both get and getContext() delegate to the static getContext, which calls
 * module.provideContext on every request.
 */
package o;

import android.content.Context;

import com.dream.sports.pluggermodule.base.di.ServiceModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PluggerContextProvider implements Provider<Object> {

	private final ServiceModule module;

	public PluggerContextProvider(ServiceModule module) {
		this.module = module;
	}

	public Context getContext() {
		return getContext(module);
	}

	@Override
	public Object get() {
		// Returns the same Context typed as Object, because the class implements Provider<Object>.
		return getContext();
	}

	public static PluggerContextProvider create(ServiceModule module) {
		return new PluggerContextProvider(module);
	}

	/**
	 * Each call asks the module again, and nothing is cached. The result passes through
	 * Preconditions.checkNotNullFromProvides.
	 */
	public static Context getContext(ServiceModule instance) {
		return Preconditions
				.checkNotNullFromProvides(instance.provideContext());
	}
}
