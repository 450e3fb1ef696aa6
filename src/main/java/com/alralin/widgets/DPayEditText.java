/*
 * Formats a card number field into groups of digits and checks after each edit whether the number
 * is a valid non-Amex card within the current length range. The result goes to a
 * CardInputListener. Each stripped number is also pushed into a debounced pipeline that starts a
 * BIN lookup when the first six digits change. A lookup result sets the allowed length range and
 * caps the field. A number shorter than six digits, a null result or a failed lookup restores the
 * default lengths. configure supplies the listener, request, checksum and flow, and release
 * detaches the watcher and clears lookup subscriptions.
 */
package com.alralin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.BinInfo;
import com.alralin.nonui.CardValidator;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import o.BinLookup;
import o.CardLengthCalculator;
import o.CardLengthDefaults;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import com.lib.dreampay.R;

public final class DPayEditText extends AppCompatEditText implements TextWatcher {


    @NonNull
    private String mBase64Request;
    @NonNull
    private String mChecksum;

    private CardInputListener listener;
    /**
     * Read from the separator style attribute, defaulting to a space. It is inserted between
     * groups and stripped out again before validation and lookup.
     */
    private String separator = " ";
    /**
     * Holds the last text this view set itself; afterTextChanged compares against it to ignore the
     * change caused by its own setText.
     */
    private String formattedText = "";
    /**
     * Bounds of the inclusive length range checked by isLengthValid. The minimum starts at 0 and
     * the maximum at 23 until a BIN result or a reset replaces them.
     */
    private int minCardNumberLength;
    private int maxCardNumberLength = 23;
    private boolean shouldMoveToNext;
    private boolean amexCard;
    private final PublishSubject<String> mInputSubject = PublishSubject.create();
    /**
     * A lookup waits until input has been quiet for 700 ms, then uses the first six digits of the
     * stripped number.
     */
    private final long mLookupDebounceMs = 700;
    private final int mBinPrefixLength = 6;

    /**
     * Prefix of the last pipeline decision, used to skip repeat lookups for the same six digits.
     * It is emptied when fewer than six digits remain.
     */
    private String mLastPrefix = "";
    private final CompositeDisposable mSubscriptions = new CompositeDisposable();
    @NonNull
    private BinDetailsPaymentFlow mPaymentFlow = BinDetailsPaymentFlow.NORMAL;

    public interface CardInputListener {
        void onValidation(boolean isValid, boolean isAmex);
        void onReset();
        void onBinInfo(final BinInfo binInfo);
    }

    public DPayEditText(final Context context) {
        super(context);
        init(null);
    }

    public DPayEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DPayEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final int getMaxCardNumberLength() {
        return maxCardNumberLength;
    }

    public final void setMaxCardNumberLength(int newValue)
    {
        this.maxCardNumberLength = newValue;
    }

    public final boolean shouldMoveToNext() {
        return shouldMoveToNext;
    }

    public final void setShouldMoveToNext(boolean newValue) {
        this.shouldMoveToNext = newValue;
    }

    /** Whether the number typed so far is a complete, valid card number (Amex excluded, as in validation). */
    public final boolean isValidCard() {
        return shouldMoveToNext;
    }

    public final boolean isAmexCard() {
        return amexCard;
    }

    public final void setAmexCard(boolean newValue) {
        this.amexCard = newValue;
    }

    public final void setMinCardNumberLength(int newValue) {
        this.minCardNumberLength = newValue;
    }public final void setMPaymentFlow(@NonNull final BinDetailsPaymentFlow paymentFlow) {
        this.mPaymentFlow = paymentFlow;
    }

    private void init(@Nullable final AttributeSet attributeSet) {
        readAttributes(attributeSet);
        // The callback rejects the selection action mode. Together with disabling long click and
        // text selection, this keeps the cut, copy and paste menu from opening on the card field.
        setCustomSelectionActionModeCallback(new DPayEditTextActionCallback());
        setLongClickable(false);
        setTextIsSelectable(false);
        // The pipeline subscribes before the watcher is attached, since a PublishSubject drops
        // values pushed while nothing is subscribed.
        setupInputPipeline();
        addTextChangedListener(this);
    }

    private void readAttributes(@Nullable final AttributeSet attributeSet) {

        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.DPayEditText,
                0, 0);

        // The TypedArray is recycled in finally, so it is returned even if reading fails. A
        // missing attribute yields null and keeps the space separator.
        try {
            String separatorValue = a.getString(R.styleable.DPayEditText_separator);
            this.separator = (separatorValue == null) ? " " : separatorValue;
        } finally {
            a.recycle();
        }
    }


    public final void configure(@NonNull final CardInputListener listener,
                                @NonNull final String base64Request,
                                @NonNull final String checksum,
                                boolean manage_payments) {
        this.listener = listener;
        this.mBase64Request = base64Request;
        this.mChecksum = checksum;
        if (manage_payments) {
            this.mPaymentFlow = BinDetailsPaymentFlow.MANAGE_PAYMENTS;
        } else {
            this.mPaymentFlow = BinDetailsPaymentFlow.NORMAL;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int firstChar, final int length, final int count) {

    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int firstChar, final int length, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable text) {

        final String originalString = String.valueOf(text);
        // applyFormatting's setText re-enters this method with the formatted text, and this check
        // returns early there. As a result, validation and the lookup push run once per user edit.
        if (originalString.equals(this.formattedText)) {
            return;
        }

        final String strippedCardNumber = originalString.replace(this.separator, "");

        applyFormatting(strippedCardNumber);

        amexCard = CardValidator.Companion.isAmexCard(strippedCardNumber);
        boolean lengthValid = isLengthValid(strippedCardNumber);

        // An Amex number is never reported valid, whatever its length or checksum, so
        // shouldMoveToNext and isValidCard stay false for it.
        boolean validCard = !amexCard
                && lengthValid
                && new CardValidator(strippedCardNumber).isValidCardNumber();
        shouldMoveToNext = validCard;
        if (listener != null) {
            listener.onValidation(validCard, amexCard);

        }

        mInputSubject.onNext(strippedCardNumber);
    }

    private boolean isLengthValid(@NonNull final String strippedCardNumber) {
        final int strippedLength = strippedCardNumber.length();
        return strippedLength <= maxCardNumberLength
                && minCardNumberLength <= strippedLength;
    }

    private void applyFormatting(@NonNull String cardNumber) {

        int cardNumberLength = cardNumber.length();
        final StringBuilder result = new StringBuilder();

        if (cardNumberLength > 0) {
            int i = 0;
            do {
                // A separator goes before every fourth digit except the first. For example,
                // 4111111111111111 becomes 4111 1111 1111 1111, and 41111 becomes 4111 1.
                if (i % 4 == 0 && i != 0) {
                    result.append(this.separator);
                }
                result.append(cardNumber.charAt(i));
            } while (++i < cardNumberLength);
        }

        final int selectionStart = getSelectionStart();

        formattedText =  result.toString();
        setText(formattedText);

        // If the cursor was at or past the end of the digits, it jumps to the end of the new text.
        // For example, typing a fifth digit gives 41111 with the cursor at 5; since 5 >= 5, it
        // moves to 6, after 4111 1. Otherwise the old index is kept.
        int newSelectionStart = (selectionStart >= cardNumber.length())
                ? formattedText.length()
                : selectionStart;
        setSelection(newSelectionStart);
    }

    // Looks up BIN details whenever the first digits of the entered number change
    private void setupInputPipeline() {
        final DPayEditText text = this;
        new CompositeDisposable().add(
                mInputSubject
                        .debounce(mLookupDebounceMs, TimeUnit.MILLISECONDS)
                        .map(source -> {
                            Intrinsics.checkNotNullParameter(source, "source");
                            // Emits (true, prefix) only when the six-digit prefix differs from the
                            // last one, so typing 411111 then 4111112 triggers one lookup. Fewer
                            // than six digits emits (false, "") and clears mLastPrefix, so
                            // retyping the same prefix looks it up again.
                            if (source.length() >= mBinPrefixLength) {
                                String prefix = source.substring(0, mBinPrefixLength);
                                Pair<Boolean, String> result = !prefix.equals(text.mLastPrefix)
                                        ? new Pair<>(true, prefix)
                                        : new Pair<>(false, prefix);
                                text.mLastPrefix = prefix;
                                return result;
                            } else {
                                text.mLastPrefix = "";
                                return new Pair<>(false, "");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(pair -> {
                            Intrinsics.checkNotNullParameter(pair, "pair");
                            // After observeOn, this runs on the main thread. A changed prefix
                            // starts a lookup, an empty prefix resets the lengths, and an
                            // unchanged prefix does nothing.
                            if (pair.first) {
                                text.lookupBin(pair.second);
                            } else {
                                if (pair.second.isEmpty()) {
                                    resetCardState();
                                }
                            }
                        })

        );
    }

    private void lookupBin(@NonNull final String prefix) {
        // No lookup is made until configure has supplied a non-empty request and checksum. The
        // subscription is kept in mSubscriptions so release can clear it, and any error resets the
        // card state.
        if (!mBase64Request.isEmpty() && !mChecksum.isEmpty()) {
            mSubscriptions.add(BinLookup.lookup(mBase64Request, mChecksum, prefix, mPaymentFlow)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindBinInfo,
                            error -> resetFromOwner()));
        }
    }

    private void bindBinInfo(BinInfo binInfo) {
        applyBinInfo(binInfo);
    }

    private void resetFromOwner() {
        resetCardState();
    }
    public final void release() {
        // Stops formatting and validation, and disposes pending BIN lookups held in
        // mSubscriptions.
        removeTextChangedListener(this);
        mSubscriptions.clear();
    }

    private void applyBinInfo(BinInfo result) {
        if (result == null) {
            resetCardState();
            return;
        }
        if (listener != null) {
            listener.onBinInfo(result);
        }

        setMaxCardNumberLength(result.getBinMetaData().getMaxLength());
        setMinCardNumberLength(result.getBinMetaData().getMinLength());
        // With a separator, the cap is widened by CardLengthCalculator.withSeparators, since the
        // field's text holds separators as well as digits. Without one, the digit maximum is used
        // directly.
        if (this.separator.length() >= 1) {
            ExtensionsKt.limitLength(this, CardLengthCalculator.withSeparators(getMaxCardNumberLength()));
        } else {
            ExtensionsKt.limitLength(this, getMaxCardNumberLength());
        }
    }

    private void resetCardState() {
        // Restores the length range from CardLengthDefaults and notifies the listener, leaving the
        // current text as it is.
        maxCardNumberLength = CardLengthDefaults.maxLength();
        minCardNumberLength = CardLengthDefaults.minLength();
        if (listener != null) {
            listener.onReset();
        }
    }
}
