package o;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.alneren.payment.GetOrdersQuery;
import com.alneren.payment.type.OrderStatus;

public final class attachInfo {
    @BindingAdapter({"passStatus"})
    public static final void setPassStatus(TextView textView, GetOrdersQuery.valueOf pass) {
        getNextAnim.values(textView, "textView");
        getNextAnim.values(pass, "pass");
        switch (pass.Instrument()) {
            case FAILED:
            case PENDING:
            case REFUND_FAILED:
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), setStream.InstrumentAction.fc_red_50));
                textView.setText(pass.Instrument() == OrderStatus.REFUND_FAILED ? textView.getContext().getResources().getString(setStream.string.fc_refund_failed) : pass.Instrument().toString());
                return;
            case SUCCESS:
            case REFUND_INITIATED:
            case REFUNDED:
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), setStream.InstrumentAction.fc_green_50));
                textView.setText(pass.Instrument() == OrderStatus.REFUND_INITIATED ? textView.getContext().getResources().getString(setStream.string.fc_refund_initiated) : pass.Instrument().toString());
                return;
            case UNKNOWN__:
                // 8 is View.GONE, so an unrecognized status takes no space.
                textView.setVisibility(8);
                return;
            // Any other value leaves the view unchanged.
            default:
                return;
        }
    }

    @BindingAdapter({"passAlert"})
    public static final void setPassAlert(ImageView imageView, GetOrdersQuery.valueOf pass) {
        getNextAnim.values(imageView, "imageView");
        getNextAnim.values(pass, "pass");
        switch (pass.Instrument()) {
            case FAILED:
            case PENDING:
            case REFUND_FAILED:
            case UNKNOWN__:
                imageView.setBackgroundResource(setStream.valueOf.fc_bg_circle_red_50);
                imageView.setImageResource(setStream.valueOf.fc_ic_error);
                return;
            case SUCCESS:
            case REFUND_INITIATED:
            case REFUNDED:
                imageView.setBackgroundResource(setStream.valueOf.fc_bg_circle_dark_1);
                imageView.setImageResource(setStream.valueOf.fc_ic_play_circle);
                return;
            default:
                return;
        }
    }
}
