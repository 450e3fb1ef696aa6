/*
 * start lets outside code run the protected onStart; a null presenter throws a
 * NullPointerException.
 */
package o;

/**
 * Presenter of the OTP step; OtpStateConsumer starts it (through the static start) whenever its
 * observed state emits.
 */
public abstract class OtpPresenter {
    protected abstract void onStart();

    public static void start(OtpPresenter presenter) {
        presenter.onStart();
    }
}
