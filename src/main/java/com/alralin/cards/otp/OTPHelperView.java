/*
 * A compound view that switches among three inflated sub-layouts (waiting, not detected and
 * submit) according to an integer state set by the host, and reports taps and timer results to a
 * single OtpHelperEventListener. setState drives two CountDownTimers: the wait timer reports a
 * timeout unless setOtpValue stops it first, and the auto-submit timer sends the stored OTP tagged
 * "auto" when it runs out. The host should set the wait seconds, auto-submit seconds and resend
 * limit before the matching setState call. It should also call release when the view goes away, so
 * that no timer fires later.
 */
package com.alralin.cards.otp;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.OtpHelperEventListener;
import common.R;

public final class OTPHelperView extends  ConstraintLayout {
    private  ConstraintLayout waitingLayout;
    private  ConstraintLayout otpNotDetectedLayout;
    private  ConstraintLayout otpSubmitLayout;
    private  TextView submitTextView;
    private  TextView timerTextView;
    private  Button manualEntryButton;
    private  Button secondManualEntryButton;
    private  TextView selectOneMessage;
    private  Button resendButton;
    private  Button submitButton;
    private  Button cancelAutoSubmitButton;
    private  TextView otpTextView;
    /**
     * Last value passed to setState. Only 1, 2, 3 and 5 change which sub-layout is visible, while
     * 0 and 4 only stop the wait timer.
     */
    private  int state;
    private  CountDownTimer waitTimer;
    /**
     * Length of the waiting countdown in seconds. It stays 0 until setOtpWaitTimerValue is called,
     * and in that case state 1 reports a timeout almost at once.
     */
    private  int otpWaitTimerSeconds;
    private  CountDownTimer autoSubmitTimer;
    /**
     * Read each time state 2 starts its timer, so a change affects only later countdowns and not
     * one already running.
     */
    private  int otpSubmitSeconds = 5;
    /**
     * Counts resend taps over the view's whole life. Nothing here resets it, and it is compared
     * with resendLimit when state 5 is shown.
     */
    private  int resendCount;
    /**
     * Stays 0 until setResendLimit is called. Showing state 5 before that disables resend at once,
     * because 0 <= resendCount always holds.
     */
    private  int resendLimit;
    /**
     * The OTP sent by both manual and automatic submits. It starts empty, so a submit before
     * setOtpValue reports an empty string.
     */
    private  String otpValue = "";
    /**
     * Single receiver of all events. Every notify path checks it for null, so events raised before
     * setOTPHelperEventListener are dropped.
     */
    private  OtpHelperEventListener eventListener;

    /**
     * Each constructor inflates the layout and wires the buttons, so the view behaves the same
     * whether built in code or from XML.
     */
    public OTPHelperView(Context context) {
        super(context);
        this.initViews(context);
    }

    /**
     * Takes effect only at the next setState(2).
     */
    public final void setOtpSubmitSeconds(int seconds) {
        this.otpSubmitSeconds = seconds;

    }

    public OTPHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);

    }

    public OTPHelperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews(context);
    }

    /**
     * Inflates the layout into this view and looks up each child by id. Any lookup returns null if
     * the layout lacks that id, which is why every later use of these fields is null-checked.
     */
    private  final void initViews(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_otp_helper_dp, this);
        this.waitingLayout = (ConstraintLayout)this.findViewById(R.id.waiting_for_otp_state);
        this.otpNotDetectedLayout = (ConstraintLayout)this.findViewById(R.id.otp_not_detected_state);
        this.otpSubmitLayout = (ConstraintLayout)this.findViewById(R.id.otp_submit_state);
        this.submitTextView = (TextView)this.findViewById(R.id.tv_otp_submit);
        this.timerTextView = (TextView)this.findViewById(R.id.otp_timer_value);
        this.findViewById(R.id.otp_helper_pbar);
        this.manualEntryButton = (Button)this.findViewById(R.id.enter_otp_manually);
        this.secondManualEntryButton = (Button)this.findViewById(R.id.enter_otp_manually1);
        this.cancelAutoSubmitButton = (Button)this.findViewById(R.id.btn_cancel_auto_submit);
        this.resendButton = (Button)this.findViewById(R.id.resend_otp);
        this.submitButton = (Button)this.findViewById(R.id.submit_otp);
        this.otpTextView = (TextView)this.findViewById(R.id.tv_otp);
        this.selectOneMessage = (TextView)this.findViewById(R.id.select_one_msg);
        View view = this.manualEntryButton;
        if (view != null) {
            // Both manual-entry buttons hand the OTP field to the user.
            view.setOnClickListener(v -> notifySubmit(this));
        }

        // This button reports onCancelled to the listener and changes no state of the view.
        view = this.secondManualEntryButton;
        if (view != null) {
            view.setOnClickListener(v -> notifyResend(this));
        }

        // Resend taps go through notifyResendClicked, which raises the count that state 5 checks.
        view = this.resendButton;
        if (view != null) {
            view.setOnClickListener(v -> notifyResendClicked(this));
        }

        view = this.submitButton;
        if (view != null) {
            view.setOnClickListener(new o.OtpSubmitClickListener(this));
        }

        // Aborting auto-submit needs a long press; a plain tap on this button triggers nothing
        // here.
        view = this.cancelAutoSubmitButton;
        if (view != null) {
            view.setOnLongClickListener(v -> notifyCancel(this));
        }

    }

    private static final void notifySubmit(OTPHelperView view) {
        if (view.eventListener != null) {
            view.eventListener.onEnterManually();
        }

    }

    private static final void notifyResend(OTPHelperView view) {
        if (view.eventListener != null) {
            view.eventListener.onCancelled();
        }

    }

    /**
     * Counts the tap before notifying, so the count rises even with no listener. For example, with
     * resendLimit 2, two taps make the next state 5 disable resend.
     */
    private static final void notifyResendClicked(OTPHelperView view) {
        ++view.resendCount;
        if (view.eventListener != null) {
            view.eventListener.onResend();
        }

    }

    /** The submit button's click, for o.OtpSubmitClickListener. */
    public static final void onSubmitClick(OTPHelperView view) {
        notifyManualSubmit(view);
    }

    /**
     * Sends whatever otpValue holds now, tagged "manual", so the host can tell it apart from the
     * timer-driven "auto" submit.
     */
    private static final void notifyManualSubmit(OTPHelperView view) {
        if (view.eventListener != null) {
            view.eventListener.onOtpAction(view.otpValue, "manual");
        }

    }

    /**
     * Stopping the timer first keeps onFinish from sending an "auto" submit after the user
     * aborted. The view then switches to the manual submit button, and returning true consumes the
     * long press.
     */
    private static final boolean notifyCancel(OTPHelperView view) {
        if (view.autoSubmitTimer != null) {
            view.autoSubmitTimer.cancel();
        }

        view.showOtpReceived();
        if (view.eventListener != null) {
            view.eventListener.onAutoAbort();
        }

        return true;
    }

    public final void setOTPHelperEventListener(OtpHelperEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Stopping the wait timer here keeps onOtpTimeout from firing once an OTP is known. The
     * visible state does not change, so the host still calls setState to show the submit layout.
     */
    public final void setOtpValue(String pOtp) {
        this.otpValue = pOtp;
        if (this.otpTextView != null) {
            this.otpTextView.setText((CharSequence)pOtp);
        }

        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }

    }

    public final int getState() {
        return this.state;
    }

    /**
     * Stores the state first, so getState reflects it even for values with no branch. Any number
     * outside 0 to 5 only updates the field.
     */
    public final void setState(int state) {
        this.state = state;
        if (state == 1) {
            if (this.otpNotDetectedLayout != null) {
                ((View) this.otpNotDetectedLayout).setVisibility(GONE);
            }

            if (this.otpSubmitLayout != null) {
                ((View) this.otpSubmitLayout).setVisibility(GONE);
            }

            if (this.waitingLayout != null) {
                ((View) this.waitingLayout).setVisibility(VISIBLE);
            }

            // Starts a new wait countdown on each entry to state 1, using otpWaitTimerSeconds as
            // it is at that moment.
            this.startWaitTimer();
        } else if (state == 2) {
            if (this.otpNotDetectedLayout != null) {
                ((View) this.otpNotDetectedLayout).setVisibility(GONE);
            }

            if (this.waitingLayout != null) {
                ((View) this.waitingLayout).setVisibility(GONE);
            }

            if (this.otpSubmitLayout != null) {
                ((View) this.otpSubmitLayout).setVisibility(VISIBLE);
            }

            // When this countdown ends the listener receives the OTP tagged "auto", unless the
            // cancel long press or release stops it first.
            this.startAutoSubmitTimer();
        } else if (state != 3) {
            if (state != 0 && state != 4) {
                if (state == 5) {
                    if (this.otpNotDetectedLayout != null) {
                        ((View) this.otpNotDetectedLayout).setVisibility(VISIBLE);
                    }

                    if (this.otpSubmitLayout != null) {
                        ((View) this.otpSubmitLayout).setVisibility(GONE);
                    }

                    if (this.waitingLayout != null) {
                        ((View) this.waitingLayout).setVisibility(GONE);
                    }

                    // Checked only when state 5 is shown. For example, limit 3 with count 3
                    // disables resend and swaps the message, while count 2 leaves it enabled.
                    // Nothing here re-enables the button.
                    if (this.resendLimit <= this.resendCount) {
                        if (this.resendButton != null) {
                            this.resendButton.setEnabled(false);
                        }

                        if (this.selectOneMessage != null) {
                            this.selectOneMessage.setText(R.string.dpay_resend_limit_reached);
                        }
                    }
                }
            } else if (this.waitTimer != null) {
                // States 0 and 4 leave every layout as it was and only stop the waiting countdown.
                this.waitTimer.cancel();
            }
        } else {
            if (this.otpNotDetectedLayout != null) {
                ((View) this.otpNotDetectedLayout).setVisibility(GONE);
            }

            if (this.waitingLayout != null) {
                ((View) this.waitingLayout).setVisibility(GONE);
            }

            if (this.otpSubmitLayout != null) {
                ((View) this.otpSubmitLayout).setVisibility(VISIBLE);
            }

            // Shows the same submit layout as state 2, but with the manual submit button and no
            // countdown.
            this.showOtpReceived();
        }

    }

    /**
     * Puts the submit layout into manual mode: the submit button is shown, the cancel button is
     * hidden and the text reads as received. It is used by state 3 and after an auto-submit abort.
     */
    private  final void showOtpReceived() {
        if (this.submitButton != null) {
            this.submitButton.setVisibility(VISIBLE);
        }

        if (this.cancelAutoSubmitButton != null) {
            this.cancelAutoSubmitButton.setVisibility(GONE);
        }

        if (this.submitTextView != null) {
            this.submitTextView.setText(R.string.dpay_otp_received);
        }

    }

    public final void setOtpWaitTimerValue(int seconds) {
        this.otpWaitTimerSeconds = seconds;
    }

    public final void setResendLimit(int resendLimit1) {
        this.resendLimit = resendLimit1;
    }

    /** Stops both timers; called when the sheet holding this view goes away. */
    public final void release() {
        // Cancelling both timers means neither onOtpTimeout nor the "auto" submit reaches the
        // listener after the view is gone.
        cancelWaitTimer();
        if (this.autoSubmitTimer != null) {
            this.autoSubmitTimer.cancel();
        }
    }

    public final void cancelWaitTimer() {
        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }

    }

    // Counts down to submitting the received OTP automatically.
    private  final void startAutoSubmitTimer() {
        (this.autoSubmitTimer = (new CountDownTimer(this.otpSubmitSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millis) {
                // Whole seconds left by integer division: 4,600 ms remaining shows as 4, so the
                // first tick can read one less than the configured value.
                long seconds = millis / (long) 1000;
                if (OTPHelperView.this.submitTextView != null) {
                    OTPHelperView.this.submitTextView.setText((CharSequence) OTPHelperView.this.getResources().getString(R.string.dpay_otp_auto_submitting, new Object[]{seconds}));
                }

            }

            // Runs only if the countdown was not cancelled. It sends otpValue as it is at that
            // moment, so a setOtpValue call made during the countdown is the one submitted.
            @Override
            public void onFinish() {
                if (OTPHelperView.this.eventListener != null) {
                    OTPHelperView.this.eventListener.onOtpAction(OTPHelperView.this.otpValue, "auto");
                }

            }
        })).start();
    }

    // Counts down while waiting for the OTP to arrive.
    private  final void startWaitTimer() {
        (this.waitTimer = (new CountDownTimer(this.otpWaitTimerSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millis) {
                // Uses the same whole-second rounding as the auto-submit text, shown for example
                // as "(29s)" when 29,400 ms are left.
                long seconds = millis / (long) 1000;
                if (OTPHelperView.this.timerTextView != null) {
                    OTPHelperView.this.timerTextView.setText((CharSequence) ("(" + seconds + "s)"));
                }

            }

            @Override
            public void onFinish() {
                // Reached only when no setOtpValue, cancelWaitTimer, release or state 0 or 4
                // stopped this timer first.
                if (OTPHelperView.this.eventListener != null) {
                    OTPHelperView.this.eventListener.onOtpTimeout();
                }

            }
        })).start();
    }
}
