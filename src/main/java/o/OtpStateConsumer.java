package o;

/**
 * Ignores the emitted value and calls OtpPresenter.start with the held presenter.
 */
public final class OtpStateConsumer implements getFilters {
    public final OtpPresenter state;

    public OtpStateConsumer(OtpPresenter otpPresenter) {
        this.state = otpPresenter;
    }

    @Override
    public final void accept(Object obj) {
        OtpPresenter.start(this.state);
    }
}
