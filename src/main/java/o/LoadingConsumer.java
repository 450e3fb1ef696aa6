/*
 * Ignores whatever it is given and sends a loading event to the stored listener through
 * AmazonPayFlow.notifyLoading.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class LoadingConsumer implements ResultConsumer {
    public final ResponseListener listener;

    public LoadingConsumer(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        AmazonPayFlow.notifyLoading(this.listener);
    }
}
