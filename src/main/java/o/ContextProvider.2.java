package o;

import android.content.Context;

import com.dream.sports.pluggermodule.base.di.ServiceModule;

public final class ContextProvider implements ValueProvider {

	private final ServiceModule module;

	public ContextProvider(ServiceModule module) {
		this.module = module;
	}

	public Context getContext() {
		return getContext(module);
	}

	@Override
	public Object get() {
		return getContext();
	}

	public static ContextProvider create(ServiceModule module) {
		return new ContextProvider(module);
	}

	/**
	 * Each call asks the module again, and nothing is cached. The result passes through
	 * ProvidesChecks.checkNotNull.
	 */
	public static Context getContext(ServiceModule instance) {
		return ProvidesChecks
				.checkNotNull(instance.provideContext());
	}
}
