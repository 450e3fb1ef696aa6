/*
 * Builds the dialog's whole view in its constructor, setting every text, image and visibility once
 * from the arguments. The ten-argument constructor applies a bit mask of defaults and forwards to
 * the nine-argument one. Clicks on the cross and both text buttons all go to onClick, which maps
 * the view id to a listener callback.
 */
package o;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.garmeza.design.textview.D11TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog with a title, optional hero text, a description, optional illustration, up to two text
 * buttons and an optional cross; every click reports to the listener and then closes the dialog.
 */
public final class InfoAlertDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * May be null, in which case clicks only dismiss.
     */
    private final ButtonClickListener listener;

    /**
     * Receives exactly one of these callbacks for a matching click; the dialog closes whether or
     * not one fires.
     */
    public interface ButtonClickListener {
        void onCrossButtonClicked();

        void onNegativeButtonClicked();

        void onPositiveButtonClicked();
    }

    public InfoAlertDialog(Context context, ButtonClickListener buttonClickListener, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, CharSequence charSequence5, Integer num, boolean z, int i) {
        // Each set bit in i replaces one argument with its default: 4 title, 8 description, 16
        // positive text, 32 negative text, 64 hero text, 128 illustration (null), 256 cross
        // (false). For example, i = 68 (4 + 64) drops the title and the hero text.
        this(context, buttonClickListener, (i & 4) != 0 ? null : charSequence, (i & 8) != 0 ? null : charSequence2, (i & 16) != 0 ? null : charSequence3, (i & 32) != 0 ? null : charSequence4, (i & 64) != 0 ? null : charSequence5, (i & 128) != 0 ? null : num, (i & 256) != 0 ? false : z);
    }

    public InfoAlertDialog(Context context, ButtonClickListener buttonClickListener, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, CharSequence charSequence5, Integer num, boolean z) {
        super(context, 2131951934);
        // Only context is null-checked; a null listener is accepted.
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = buttonClickListener;
        // Must come before the findViewById calls below, which look views up in this layout.
        setContentView(2131558589);
        ((D11TextView) findViewById(R.id.txt_title)).setText(charSequence);
        ((ImageView) findViewById(R.id.crossImage)).setVisibility(z ? View.VISIBLE : View.GONE);
        // Attached whether or not the cross is shown.
        findViewById(R.id.crossImage).setOnClickListener(this);
        // Hero text is shown only when given, and its setText is skipped for null.
        findViewById(R.id.hero_tv).setVisibility(charSequence5 != null ? View.VISIBLE : View.GONE);
        if (charSequence5 != null) {
            ((D11TextView) findViewById(R.id.hero_tv)).setText(charSequence5);
        }
        ((D11TextView) findViewById(R.id.txt_description)).setText(charSequence2);
        // Only Spannable text gets link handling, so links embedded in the description respond to
        // taps; plain text keeps the default behaviour.
        if (charSequence2 instanceof Spannable) {
            ((D11TextView) findViewById(R.id.txt_description)).setMovementMethod(LinkMovementMethod.getInstance());
        }
        ((D11TextView) findViewById(R.id.txt_positive)).setText(charSequence3);
        // A null or empty label hides the button, but its click listener is still attached below.
        if (charSequence3 == null || charSequence3.length() == 0) {
            ((D11TextView) findViewById(R.id.txt_positive)).setVisibility(View.GONE);
        }
        ((D11TextView) findViewById(R.id.txt_negative)).setText(charSequence4);
        // The negative button follows the same rule as the positive one: a null or empty label
        // hides it.
        if (charSequence4 == null || charSequence4.length() == 0) {
            ((D11TextView) findViewById(R.id.txt_negative)).setVisibility(View.GONE);
        }
        // num is an image resource id; without one the illustration is removed from the layout.
        findViewById(R.id.img_illustration).setVisibility(num != null ? View.VISIBLE : View.GONE);
        // setImageResource runs only for a non-null id, matching the visibility set just above.
        if (num != null) {
            ((AppCompatImageView) findViewById(R.id.img_illustration)).setImageResource(num.intValue());
        }
        ((D11TextView) findViewById(R.id.txt_negative)).setOnClickListener(this);
        ((D11TextView) findViewById(R.id.txt_positive)).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ButtonClickListener buttonClickListener = this.listener;
        if (buttonClickListener != null) {
            // A null view gives a null id, which matches none of the branches.
            Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
            // A null view, or an id matching none of the three, fires no callback.
            if (viewId == null || viewId.intValue() != 2131363684) {
                // A view that isn't 2131363684 is tried against 2131363681 for the negative
                // callback, then 2131362273 for the cross.
                if (viewId == null || viewId.intValue() != 2131363681) {
                    if (viewId != null && viewId.intValue() == 2131362273)
                        buttonClickListener.onCrossButtonClicked();
                } else {
                    buttonClickListener.onNegativeButtonClicked();
                }
            } else {
                // Only id 2131363684 reaches this branch.
                buttonClickListener.onPositiveButtonClicked();
            }
        }
        // Runs even when the listener is null or no id matched.
        dismiss();
    }
}
