/*
 * Two data-binding adapters map a pass's order status onto a row's views. Layouts set passStatus
 * on a TextView and passAlert on an ImageView, and data binding then calls these static methods
 * with the order edge. Both adapters treat FAILED, PENDING and REFUND_FAILED as failures and
 * SUCCESS, REFUND_INITIATED and REFUNDED as successes. For those six values the badge colour and
 * the alert icon always agree.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.alneren.payment.GetOrdersQuery;
import com.alneren.payment.R;
import com.alneren.payment.type.OrderStatus;

public final class PassStatusBindingAdapters {
    @BindingAdapter({"passStatus"})
    public static final void setPassStatus(TextView textView, GetOrdersQuery.Edge pass) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(pass, "pass");
        // Both arguments are checked before the switch, so a null view or pass throws before
        // anything on the view changes.
        switch (pass.getOrderStatus()) {
            case FAILED:
            case PENDING:
            case REFUND_FAILED:
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.fc_red_50));
                // Example: PENDING gets a red background and the text of OrderStatus.toString(),
                // while REFUND_FAILED gets the fc_refund_failed string instead.
                textView.setText(pass.getOrderStatus() == OrderStatus.REFUND_FAILED ? textView.getContext().getResources().getString(R.string.fc_refund_failed) : pass.getOrderStatus().toString());
                return;
            case SUCCESS:
            case REFUND_INITIATED:
            case REFUNDED:
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.fc_green_50));
                // Of the green statuses, only REFUND_INITIATED has its own string; SUCCESS and
                // REFUNDED show their toString() text.
                textView.setText(pass.getOrderStatus() == OrderStatus.REFUND_INITIATED ? textView.getContext().getResources().getString(R.string.fc_refund_initiated) : pass.getOrderStatus().toString());
                return;
            case UNKNOWN__:
                // An unrecognized status takes no space.
                textView.setVisibility(View.GONE);
                return;
            // Any other value leaves the view unchanged.
            default:
                return;
        }
    }

    @BindingAdapter({"passAlert"})
    public static final void setPassAlert(ImageView imageView, GetOrdersQuery.Edge pass) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(pass, "pass");
        switch (pass.getOrderStatus()) {
            case FAILED:
            case PENDING:
            case REFUND_FAILED:
            // UNKNOWN__ is handled differently by the two adapters: its status text is hidden by
            // setPassStatus, but its alert shows the red error icon.
            case UNKNOWN__:
                imageView.setBackgroundResource(R.drawable.fc_bg_circle_red_50);
                imageView.setImageResource(R.drawable.fc_ic_error);
                return;
            case SUCCESS:
            case REFUND_INITIATED:
            case REFUNDED:
                imageView.setBackgroundResource(R.drawable.fc_bg_circle_dark_1);
                imageView.setImageResource(R.drawable.fc_ic_play_circle);
                return;
            default:
                return;
        }
    }
}
