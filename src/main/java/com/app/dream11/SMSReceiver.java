/*
 * Listens for incoming SMS while a fragment is resumed and publishes any six-digit code it finds
 * to OtpEvents. The lifecycle callbacks drive registration: onResume registers this receiver on
 * the fragment's context for the SMS_RECEIVED broadcast, and onPause unregisters it. For either to
 * happen, the receiver must be added as an observer of a lifecycle. onReceive joins the PDU
 * bodies, extracts the code and publishes it with 0 as the second field.
 */
package com.app.dream11;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shared.OtpCode;
import shared.OtpEvents;
import shared.ReceiverBinding;

public class SMSReceiver extends BroadcastReceiver implements DefaultLifecycleObserver {

    /**
     * Held weakly so the receiver does not keep the fragment alive. If the fragment has been
     * collected, get() returns null, and the exception that follows is caught and logged.
     */
    private final WeakReference<Fragment> fragmentRef;
    private final ReceiverBinding binding;

    public SMSReceiver(Fragment fragment) {
        this.binding = new ReceiverBinding(this);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() == null) {
            return;
        }

        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        final Object[] pdusObj = (Object[]) bundle.get("pdus");
        if (pdusObj == null) {
            return;
        }

        // Multipart messages arrive as several PDUs. The bodies are joined in order and the sender
        // of the last decoded part is kept, so parts "Your code is 12" and "3456" give "Your code
        // is 123456".
        SmsMessage[] msgs = new SmsMessage[pdusObj.length];
        String sender = null;
        String text = "";
        try {
            for (int i = 0; i < pdusObj.length; i++) {
                msgs[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);

                if (msgs[i] != null) {
                    text = text + msgs[i].getMessageBody().toString();
                    sender = msgs[i].getOriginatingAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sender != null && text != null) {
            String otp = extractOtp(text);
            // An empty result means nothing matched. Any match is exactly six characters, so a
            // non-empty value always passes the length test.
            if (!TextUtils.isEmpty(otp)  && otp.length() == 6) {
                OtpEvents.getInstance().publish(new OtpCode(otp, 0));
            }
        }
    }

    // Returns the first six-digit group of the text, or an empty string
    private static String extractOtp(String string) {
        String otp = "";
        // find() needs no word boundaries, so "OTP 9876543" yields "987654".
        Matcher matcher = Pattern.compile("(\\d{6})").matcher(string);
        if (matcher.find()) {
            otp = matcher.group(1);
        }
        return otp;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        try {
            fragmentRef.get().getContext().registerReceiver(this, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        } catch (Exception e) {
            ReceiverBinding.logError("Error while Telephony registering", e);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        try {
            fragmentRef.get().getContext().unregisterReceiver(this);
        } catch (Exception e) {
            ReceiverBinding.logError("Error while Telephony registering", e);
        }
    }
}
