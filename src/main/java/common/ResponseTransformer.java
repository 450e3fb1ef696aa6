/*
 * An RxJava transformer for promotion loads: items pass through unchanged, and any error is
 * replaced by the one a new ErrorMapper builds from it.
 */
package common;

import com.app.dream11.offer.OfferVm;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/** Passes a promotions load through, turning its failure into the app's ErrorModel (ErrorMapper). */
public final class ResponseTransformer implements ObservableTransformer<OfferVm, OfferVm> {
    @Override
    public ObservableSource<OfferVm> apply(Observable<OfferVm> upstream) {
        return upstream.onErrorResumeNext((Throwable e) -> Observable.error(new ErrorMapper().map(e)));
    }
}
