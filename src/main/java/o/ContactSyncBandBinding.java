/*
 * Declares two abstract setters for the generated subclass to implement. loading is a boxed
 * Boolean, so null can be passed, and the constructor only forwards to ViewDataBinding.
 */
package o;

import android.view.View;

/** Base binding of the contact sync band (layout_chat_list_contact_sync_band): its loading state and retry click. */
public abstract class ContactSyncBandBinding extends androidx.databinding.ViewDataBinding {
    protected ContactSyncBandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setRetryListener(View.OnClickListener retryListener);
}
