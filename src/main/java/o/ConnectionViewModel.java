/*
 * Holds connection state for data binding: a plain message string, an observable status that
 * starts with no value, and an observable connected flag that starts true. The Listener passed in
 * is stored and only exposed through getMHandler.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableField;

import com.app.dream11.social.SocialHelper;

public final class ConnectionViewModel {

	private final Listener mHandler;
	private String message;
	private ObservableField<SocialHelper.ConnectionStatus> status;
	private ObservableField<Boolean> isConnected;


	public ConnectionViewModel(Listener mHandler) {
		Intrinsics.checkNotNullParameter(mHandler, "mHandler");
		this.mHandler = mHandler;
		this.message = "";
		this.status = new ObservableField<>();
		this.isConnected = new ObservableField<>(Boolean.valueOf(true));
	}

	public final Listener getMHandler() {
		return this.mHandler;
	}

	public final String getMessage() {
		return this.message;
	}

	public final void setMessage(String message) {
		// Rejects null, so an empty string is how the message is cleared.
		Intrinsics.checkNotNullParameter(message, "<set-?>");
		this.message = message;
	}

	public final ObservableField<SocialHelper.ConnectionStatus> getStatus() {
		return this.status;
	}

	public final ObservableField<Boolean> getIsConnected() {
		return this.isConnected;
	}

	public interface Listener {
		void onChanged(ConnectionViewModel connectionViewModel);
	}

}
