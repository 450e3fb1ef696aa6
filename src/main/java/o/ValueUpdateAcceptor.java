/*
 * Filter whose accept ignores its argument and forwards this fixed key and listener to
 * UpdateHandler.sendUpdate on every call.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ValueUpdateAcceptor implements Filter {
	public final String key;
	
	public final ResponseListener listener;

	public ValueUpdateAcceptor(String key, ResponseListener listener) {
		this.key = key;
		this.listener = listener;
	}
	
	@Override
	public final void accept(Object e) {
		UpdateHandler.sendUpdate(key, listener);
	}
}
