/*
 * Ignores the Disposable it receives; accept only forwards the stored use case and listener to the
 * static PayAndSaveCardUseCase.notifyLoading, once per subscription.
 */
package o;

import com.alralin.commons.ResponseListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Subscribe-time hook of PayAndSaveCardUseCase: the card's payment is Loading once its request starts. */
public final class PayAndSaveLoadingAction implements Consumer<Disposable> {
    public final PayAndSaveCardUseCase useCase;
    public final ResponseListener listener;

    public PayAndSaveLoadingAction(PayAndSaveCardUseCase useCase, ResponseListener listener) {
        this.useCase = useCase;
        this.listener = listener;
    }

    @Override
    public void accept(Disposable disposable) {
        PayAndSaveCardUseCase.notifyLoading(useCase, listener);
    }
}
