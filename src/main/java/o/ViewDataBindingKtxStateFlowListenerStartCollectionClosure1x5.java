/*
 * Runnable that, if the collector's fragment is still attached, shows a waiting-for-OTP status
 * naming the transaction bank, sets the otpHelper action on the fragment and schedules a follow-up
 * runnable ten seconds later.
 */
package o;

import android.os.Handler;

import easypay.manager.PaytmAssist;

class ViewDataBindingKtxStateFlowListenerStartCollectionClosure1x5 implements Runnable {
    final OtpFlowCollector collector;

    ViewDataBindingKtxStateFlowListenerStartCollectionClosure1x5(OtpFlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        try {
            // Null or detached fragments are skipped, so nothing is updated or scheduled.
            if (collector.fragment != null && collector.fragment.isAdded()) {
                DebugLog.log("Activating otphelper", this);
                collector.fragment.setStatusText(
                        collector.context.getString(AppResources.strings.waiting_for_otp_label, PaytmAssist.getAssistInstance().geTxnBank()));
                collector.fragment.put(AppResources.InstrumentAction.otpHelper, Boolean.TRUE);
                // The no-argument Handler uses the calling thread's Looper, and 10000 ms delays
                // the follow-up by ten seconds.
                new Handler().postDelayed(new ViewDataBindingKtxStateFlowListenerStartCollectionClosure1x5x4(this), 10000);
            }
        } catch (Exception e) {
            // Any failure, including a thread without a Looper, is logged here so run never
            // throws.
            e.printStackTrace();
            DebugLog.log("EXCEPTION", e);
        }
    }

}
