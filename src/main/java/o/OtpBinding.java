/*
 * Binds a layout to an OtpViewModel. The constructor maps the layout's views into slots, attaches
 * six click callbacks and schedules a full bind. The view model and each observable it exposes own
 * one bit of mDirtyFlags. updateRegistration slots and onFieldChange set those bits, and
 * requestRebind later runs executeBindings. executeBindings takes and clears the flags under the
 * lock, then re-reads and re-registers only the observables whose bits are set and pushes their
 * values into views. Clicks return through onCallbackClick to the view model's listener, and edits
 * to editMobile flow back into the phone field through phoneChanged.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Bits 0 to 12 of the flags belong to observable slots 0 to 12, with the view model itself in slot
 * 10 (flag 1024). Bit 13 (flag 8192) forces every view to be rebound.
 */
public class OtpBinding extends AbstractOtpBinding implements CallbackClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values; mapBindings puts them in slots 17 to 25, which is
     * why the view array has 26 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alralin.commons.R.id.layout, 17);
        sViewsWithIds.put(com.app.dream11Pro.R.id.sub_text, 18);
        sViewsWithIds.put(com.app.dream11Pro.R.id.box_layout, 19);
        sViewsWithIds.put(com.app.dream11Pro.R.id.otp_txt_msg, 20);
        sViewsWithIds.put(com.app.dream11Pro.R.id.otpInputLayout, 21);
        sViewsWithIds.put(com.app.dream11Pro.R.id.otp_verify_msg, 22);
        sViewsWithIds.put(com.app.dream11Pro.R.id.line, 23);
        sViewsWithIds.put(com.app.dream11Pro.R.id.link_mobile, 24);
        sViewsWithIds.put(com.app.dream11Pro.R.id.unable_login, 25);
    }

    // writes the edited phone text back into the view model
    private InverseBindingListener phoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of editMobile, and the edit is dropped if the view model or its
            // phone field is null. Setting the field marks slot 2 dirty, which writes the same
            // text back into editMobile and phoneText on the next bind.
            String text = TextViewBindingAdapter.getTextString(OtpBinding.this.editMobile);
            OtpViewModel viewModel = OtpBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> phone = viewModel.getPhone();
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 8192 before the
     * first bind. It is read and written only while holding the instance lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries its source id (1 to 6), so the single onCallbackClick can tell the six
     * clickable views apart. They are attached in executeBindings only when the full-rebind bit is
     * set.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * bindings is the 26-slot view array from mapBindings, and the indices passed to super must
     * match that slot order. The value 13 is the number of observable slots.
     */
    private OtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 13, (LinearLayout) bindings[9], (ImageView) bindings[10], (PrimaryButton) bindings[11],
                (D11TextView) bindings[14], (ImageView) bindings[3], (TextInputLayout) bindings[7], (Group) bindings[15],
                (Group) bindings[16], (PrefixEditTextView) bindings[8],
                (D11TextView) bindings[13], (ProgressBar) bindings[12],
                (D11TextView) bindings[1], (D11TextView) bindings[2],
                (D11TextView) bindings[4], (D11TextView) bindings[5],
                (D11TextView) bindings[6]);
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.groupOtp.setTag(null);
        this.checkboxImage.setTag(null);
        this.submitButton.setTag(null);
        this.actionText.setTag(null);
        this.helpImage.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.groupBox.setTag(null);
        this.groupError.setTag(null);
        this.editMobile.setTag(null);
        this.resendText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.phoneText.setTag(null);
        this.linkTextView.setTag(null);
        this.timerLabel.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        this.mCallback4 = new CallbackClickListener(this, 4);
        this.mCallback5 = new CallbackClickListener(this, 5);
        this.mCallback1 = new CallbackClickListener(this, 1);
        this.mCallback6 = new CallbackClickListener(this, 6);
        this.mCallback2 = new CallbackClickListener(this, 2);
        this.mCallback3 = new CallbackClickListener(this, 3);
        // Queues the first full bind; no view model value reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * mapBindings walks root and fills 26 slots from the tagged views and from sViewsWithIds, then
     * hands the array to the private constructor.
     */
    public OtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with just the full-rebind bit. Because 8192 is part of
            // every mask in executeBindings, every read and every view update runs.
            this.mDirtyFlags = 8192;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including a view model or observable change that has not
        // been applied yet.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62, the id setViewModel also announces, is accepted. Any other id
        // returns false, and a value that is not an OtpViewModel fails at the cast.
        if (62 == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OtpViewModel viewModel) {
        // Slot 10 watches the view model object itself, moving the listener from the old model to
        // the new one, so whole-model changes reach onDirtyFlagBit10. A null model leaves the slot
        // empty.
        this.updateRegistration(10, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 1024 is part of every read mask, so a new view model causes every observable to
            // be re-read and re-registered against the new object.
            this.mDirtyFlags |= 1024;
        }
        // Tells observers of this binding's viewModel variable about the change before the rebind
        // is scheduled.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the updateRegistration slot of the observable that changed. Returning
        // true makes the base class schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0:
                return this.onDirtyFlagBit0(fieldId);
            case 1:
                return this.onDirtyFlagBit1(fieldId);
            case 2:
                return this.onDirtyFlagBit2(fieldId);
            case 3:
                return this.onDirtyFlagBit3(fieldId);
            case 4:
                return this.onDirtyFlagBit4(fieldId);
            case 5:
                return this.onDirtyFlagBit5(fieldId);
            case 6:
                return this.onDirtyFlagBit6(fieldId);
            case 7:
                return this.onDirtyFlagBit7(fieldId);
            case 8:
                return this.onDirtyFlagBit8(fieldId);
            case 9:
                return this.onDirtyFlagBit9(fieldId);
            case 10:
                return this.onDirtyFlagBit10(fieldId);
            case 11:
                return this.onDirtyFlagBit11(fieldId);
            case 12:
                return this.onDirtyFlagBit12(fieldId);
            default:
        }
        return false;
    }

    /**
     * Slot 0 is the loading flag. Only fieldId 0, a change of the whole observable, marks the bit,
     * and other field ids are ignored. Each later handler follows the same pattern and sets 1
     * shifted left by its slot number.
     */
    private boolean onDirtyFlagBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: subtitle text.
     */
    private boolean onDirtyFlagBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: phone text, which phoneChanged also writes.
     */
    private boolean onDirtyFlagBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: the submit-enabled field as read for the submit button.
     */
    private boolean onDirtyFlagBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: the same submit-enabled field, read again for the checkbox drawable.
     */
    private boolean onDirtyFlagBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: box group visibility.
     */
    private boolean onDirtyFlagBit5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: link visibility.
     */
    private boolean onDirtyFlagBit6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: otp group visibility.
     */
    private boolean onDirtyFlagBit7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: error group visibility.
     */
    private boolean onDirtyFlagBit8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9: timer visibility, which also controls messageText.
     */
    private boolean onDirtyFlagBit9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: the view model itself; any whole-model change re-reads everything, since 1024 is in
     * every read mask.
     */
    private boolean onDirtyFlagBit10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11: the error text shown on phoneInputLayout.
     */
    private boolean onDirtyFlagBit11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12: the message text, whose visibility comes from slot 9 instead.
     */
    private boolean onDirtyFlagBit12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null view model is allowed: every value then keeps its default below, meaning every
        // flag is false, every text is null and notLoading is true.
        OtpViewModel viewModel = this.mViewModel;
        boolean loading = false;
        boolean notLoading = false;
        String subtitle = null;
        String phone = null;
        boolean submitEnabled = false;
        CharSequence linkText = null;
        Drawable checkboxDrawable = null;
        boolean isBoxVisible = false;
        boolean isLinkVisible = false;
        boolean isOtpVisible = false;
        boolean isErrorVisible = false;
        boolean isTimerVisible = false;
        String errorValue = null;
        String messageValue = null;
        // 0x3fff covers bits 0 to 13. Each block below tests its own bit plus 0x2400 (view model
        // 1024 and full rebind 8192). Example: if only the phone field changed, dirtyFlags is 4,
        // only the 0x2404 block runs, and only editMobile and phoneText are updated.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x2401L) != 0) {
                @Nullable ObservableBoolean loadingOb = viewModel != null ? viewModel.isLoading() : null;
                // Reading an observable also registers it in its slot, so the binding listens to
                // whatever object the current view model returns; a null result clears the slot.
                this.updateRegistration(0, loadingOb);
                if (loadingOb != null) {
                    loading = loadingOb.get();
                }
                // notLoading is derived from the same single read, so the submit button and the
                // progress bar always get opposite values.
                notLoading = !loading;
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                @Nullable ObservableField<String> subtitleOb = viewModel != null ? viewModel.getSubtitle() : null;
                this.updateRegistration(1, subtitleOb);
                if (subtitleOb != null) {
                    subtitle = subtitleOb.get();
                }
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                @Nullable ObservableField<String> phoneOb = viewModel != null ? viewModel.getPhone() : null;
                this.updateRegistration(2, phoneOb);
                if (phoneOb != null) {
                    phone = phoneOb.get();
                }
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                @Nullable ObservableField submitEnabledOb = viewModel != null ? viewModel.getSubmitEnabled() : null;
                this.updateRegistration(3, submitEnabledOb);
                // safeUnbox turns a missing or null Boolean into false, so the button is disabled
                // when there is no value.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledOb != null ? (Boolean) submitEnabledOb.get() : null);
            }
            // The link text is not observable, so it is fetched only for a new view model or a
            // full rebind. Later changes inside the model are not shown until one of those
            // happens.
            linkText = (dirtyFlags & 0x2400L) != 0 && viewModel != null ? viewModel.getLinkText() : null;
            long checkboxFlags = dirtyFlags & 0x2410L;
            if (checkboxFlags != 0) {
                // The checkbox reads getSubmitEnabled through its own slot 4. The checked drawable
                // and the enabled button therefore follow the same field but are refreshed by
                // separate flags.
                @Nullable ObservableField checkedOb = viewModel != null ? viewModel.getSubmitEnabled() : null;
                this.updateRegistration(4, checkedOb);
                boolean checked = ViewDataBinding.safeUnbox(checkedOb != null ? (Boolean) checkedOb.get() : null);
                if (checkboxFlags != 0) {
                    dirtyFlags |= checked ? 32768L : 16384L;
                }
                Context context;
                int drawableRes;
                // Both branches load from the checkbox's own context; only the drawable resource
                // differs.
                if (checked) {
                    context = this.checkboxImage.getContext();
                    drawableRes = com.app.dream11Pro.R.drawable.ic_checkbox_checked_square;
                } else {
                    context = this.checkboxImage.getContext();
                    drawableRes = com.app.dream11Pro.R.drawable.ic_checkbox_unchecked_square;
                }
                checkboxDrawable = AppCompatResources.getDrawable(context, drawableRes);
            }
            if ((dirtyFlags & 0x2420L) != 0) {
                @Nullable ObservableBoolean isBoxVisibleOb = viewModel != null ? viewModel.isBoxVisible() : null;
                this.updateRegistration(5, isBoxVisibleOb);
                if (isBoxVisibleOb != null) {
                    isBoxVisible = isBoxVisibleOb.get();
                }
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                @Nullable ObservableBoolean linkGroupOb = viewModel != null ? viewModel.isLinkVisible() : null;
                this.updateRegistration(6, linkGroupOb);
                if (linkGroupOb != null) {
                    isLinkVisible = linkGroupOb.get();
                }
            }
            if ((dirtyFlags & 0x2480L) != 0) {
                @Nullable ObservableBoolean otpGroupOb = viewModel != null ? viewModel.isOtpVisible() : null;
                this.updateRegistration(7, otpGroupOb);
                if (otpGroupOb != null) {
                    isOtpVisible = otpGroupOb.get();
                }
            }
            if ((dirtyFlags & 0x2500L) != 0) {
                @Nullable ObservableBoolean isErrorVisibleOb = viewModel != null ? viewModel.isErrorVisible() : null;
                this.updateRegistration(8, isErrorVisibleOb);
                if (isErrorVisibleOb != null) {
                    isErrorVisible = isErrorVisibleOb.get();
                }
            }
            if ((dirtyFlags & 0x2600L) != 0) {
                @Nullable ObservableBoolean timerGroupOb = viewModel != null ? viewModel.isTimerVisible() : null;
                this.updateRegistration(9, timerGroupOb);
                if (timerGroupOb != null) {
                    isTimerVisible = timerGroupOb.get();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                @Nullable ObservableField<String> errorTextOb = viewModel != null ? viewModel.getErrorText() : null;
                this.updateRegistration(11, errorTextOb);
                if (errorTextOb != null) {
                    errorValue = errorTextOb.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                @Nullable ObservableField<String> messageTextOb = viewModel != null ? viewModel.getMessage() : null;
                this.updateRegistration(12, messageTextOb);
                if (messageTextOb != null) {
                    messageValue = messageTextOb.get();
                }
            }
        }
        // View updates run after all reads and use the same masks, so a view is touched only when
        // one of its inputs or the full-rebind bit changed.
        if ((dirtyFlags & 0x2480L) != 0) {
            VisibilityBindingAdapters.setVisible(this.groupOtp, Boolean.valueOf(isOtpVisible));
        }
        // Listeners, the prefix and the text watcher are set only on a full rebind. The callbacks
        // look up mViewModel at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.checkboxImage.setOnClickListener(mCallback3);
            this.submitButton.setOnClickListener(mCallback4);
            this.actionText.setOnClickListener(mCallback6);
            this.helpImage.setOnClickListener(mCallback1);
            // The prefix string is read again from resources on each full rebind.
            PrefixEditTextView.setPrefix(this.editMobile, this.editMobile.getResources().getString(2131887056));
            // Only the inverse listener is passed; phoneChanged pushes each edit into the view
            // model, which makes editMobile two-way.
            TextViewBindingAdapter.setTextWatcher(this.editMobile, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneChanged);
            this.resendText.setOnClickListener(mCallback5);
            this.linkTextView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            app.BindingAdapters.setDrawable(this.checkboxImage, checkboxDrawable);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Both views are driven by the single loading read, so submitButton and progressBar always
        // receive opposite visibility values.
        if ((dirtyFlags & 0x2401L) != 0) {
            VisibilityBindingAdapters.setVisible(this.submitButton, Boolean.valueOf(notLoading));
            VisibilityBindingAdapters.setVisible(this.progressBar, Boolean.valueOf(loading));
        }
        // errorValue is null when the view model or its error field is missing, and that null is
        // passed on unchanged.
        if ((dirtyFlags & 0x2c00L) != 0) {
            GeneralUtils.setError(this.phoneInputLayout, errorValue);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            VisibilityBindingAdapters.setVisible((View) this.groupBox, Boolean.valueOf(isBoxVisible));
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            VisibilityBindingAdapters.setVisible((View) this.groupError, Boolean.valueOf(isErrorVisible));
        }
        // The same phone string feeds both the editable field and phoneText.
        if ((dirtyFlags & 0x2404L) != 0) {
            TextViewBindingAdapter.setText(this.editMobile, phone);
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            TextViewBindingAdapter.setText(this.linkTextView, linkText);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            VisibilityBindingAdapters.setVisible(this.linkTextView, Boolean.valueOf(isLinkVisible));
        }
        // Timer visibility also controls messageText, while the message content comes from slot 12
        // under its own mask.
        if ((dirtyFlags & 0x2600L) != 0) {
            VisibilityBindingAdapters.setVisible(this.timerLabel, Boolean.valueOf(isTimerVisible));
            VisibilityBindingAdapters.setVisible(this.messageText, Boolean.valueOf(isTimerVisible));
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageValue);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        // sourceId matches the number given to each CallbackClickListener in the constructor: 1
        // help image, 2 link text, 3 checkbox, 4 submit button, 5 resend text, 6 action text. Each
        // case reads the current view model and listener at click time and does nothing if either
        // is null.
        switch (sourceId) {
            case 1: {
                OtpViewModel vm = this.mViewModel;
                if (vm != null) {
                    OtpListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onContactSupportClicked();
                    }
                }
                break;
            }
            case 2: {
                OtpViewModel vm = this.mViewModel;
                if (vm != null) {
                    OtpListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onLogoutClicked();
                    }
                }
                break;
            }
            case 3: {
                OtpViewModel vm = this.mViewModel;
                if (vm != null) {
                    OtpListener listener = vm.getListener();
                    if (listener != null) {
                        // The checkbox passes the view model itself to toggleInput, unlike the other
                        // handlers.
                        listener.toggleInput(vm);
                    }
                }
                break;
            }
            case 4: {
                OtpViewModel vm = this.mViewModel;
                if (vm != null) {
                    OtpListener listener = vm.getListener();
                    if (listener != null) {
                        listener.sendOtp();
                    }
                }
                break;
            }
            case 5: {
                OtpViewModel vm = this.mViewModel;
                if (vm != null) {
                    OtpListener listener = vm.getListener();
                    if (listener != null) {
                        listener.resendOtp();
                    }
                }
                break;
            }
            case 6: {
                OtpViewModel vm = this.mViewModel;
                if (vm != null) {
                    OtpListener listener = vm.getListener();
                    if (listener != null) {
                        listener.editMobileNumber();
                    }
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
