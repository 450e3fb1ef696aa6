/*
 * Shows a single centered, all-caps header row in a RecyclerView, with its typeface taken from the
 * config. The public headerText and textSize are read when rows are bound and created, and
 * textSize sets both the row height and a font scaled from it. The view's layout params are built
 * by reflection, and any throwable from that is rethrown unchanged through sneakyThrow.
 */
package app;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.TextHolder> {
    public final AdapterConfig config;
    /**
     * Read on each bind, so a new value appears once the row is bound again.
     */
    public String headerText;
    /**
     * Pixel height of the row; it is zero until set, which gives a row of zero height and a zero
     * font.
     */
    public int textSize;

    public HeaderAdapter(AdapterConfig config) {
        super();
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        headerText = "";
    }

    @Override
    public void onBindViewHolder(TextHolder textholder, int i) {
        Intrinsics.checkNotNullParameter(textholder, "holder");
        String s = headerText;
        Intrinsics.checkNotNullParameter(s, "headerText");
        TextView textview = textholder.textView;
        if (textview != null) {
            textview.setText(s);
            return;
        } else {
            return;
        }
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        try {
            Intrinsics.checkNotNullParameter(viewgroup, "parent");
            TextView textview = new TextView(viewgroup.getContext());
            // The font is 35% of the row height, e.g. textSize 100 gives a 35px font.
            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((double) textSize * 0.35D));
            textview.setGravity(Gravity.CENTER);
            textview.setAllCaps(true);
            textview.setTypeface(config.getFont().getTypeface());
            // LayoutParams(WRAP_CONTENT, textSize) built through its (int, int) constructor
            ViewGroup.LayoutParams layoutparams = ViewGroup.LayoutParams.class.getConstructor(new Class[]{Integer.TYPE, Integer.TYPE}).newInstance(new Object[]{Integer.valueOf(-2), Integer.valueOf(textSize)});
            Intrinsics.checkNotNullExpressionValue(layoutparams, "layoutParams");
            Unit unit = Unit.INSTANCE;
            textview.setLayoutParams(layoutparams);
            return new TextHolder(textview);
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective constructor lookup and call escape here
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always holds exactly one row, the header.
        return 1;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The cast requires the holder's view to be a TextView, as onCreateViewHolder
            // supplies.
            textView = (TextView) view;
        }

    }
}
