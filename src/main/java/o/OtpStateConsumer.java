/*
 * RxJava consumer that ignores each emitted value and calls OtpPresenter.start with the stored
 * presenter.
 */
package o;

public final class OtpStateConsumer implements io.reactivex.functions.Consumer<Object> {
    public final OtpPresenter state;

    public OtpStateConsumer(OtpPresenter otpPresenter) {
        this.state = otpPresenter;
    }

    @Override
    public final void accept(Object obj) {
        OtpPresenter.start(this.state);
    }
}
