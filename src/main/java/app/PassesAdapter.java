/*
 * Recycler adapter that shows a list of orders followed by one footer row. While loading, a
 * placeholder order with id "loader" is appended. getCount adds one for the footer.
 * getLayoutIdForPosition chooses the footer, loader or pass layout, and bind sets the pass and
 * handler variables to match. hideLoader removes the placeholder only at the index that showLoader
 * recorded, and only if the row there still has the loader id.
 */
package app;

import com.alneren.payment.GetOrdersQuery;
import com.alneren.payment.type.OrderStatus;

import java.util.ArrayList;

public final class PassesAdapter extends BaseBindingAdapter {
    private ArrayList<GetOrdersQuery.Order> passes;

    private boolean loading;

    private int loadingPosition;

    private final PassesHandler handler;

    public boolean isLoading() {
        return loading;
    }

    public PassesAdapter(PassesHandler handler) {
        super();
        Checks.checkNotNullParameter(handler, "handler");
        this.handler = handler;
        // A value of -1 means no loader row has been inserted yet.
        loadingPosition = -1;
        passes = new ArrayList<>();
    }

    public void addPasses(ArrayList<GetOrdersQuery.Order> value) {
        Checks.checkNotNullParameter(value, "value");
        passes.addAll(value);
        // Appending triggers a full redraw instead of range notifications.
        notifyDataSetChanged();
    }

    @Override
    public void bind(androidx.databinding.ViewDataBinding binding, int position) {
        int type = getLayoutIdForPosition(position);
        // Loader rows match neither branch, so they get no variables. Footer rows get only the
        // handler.
        if (type == R.layout.row_fc_pass) {
            if (binding != null) {
                binding.setVariable(BR.pass, passes.get(position));
            }

            if (binding != null) {
                binding.setVariable(BR.handler, handler);
            }

        } else if (type == R.layout.row_fc_passes_footer) {
            if (binding != null) {
                binding.setVariable(BR.handler, handler);
            }

        }
    }

    // The row after the last pass is the footer; a pass with id "loader" is the loading row.
    @Override
    public int getLayoutIdForPosition(int position) {

        // The footer sits one past the last order. With 3 orders, positions 0 to 2 are orders and
        // position 3 is the footer, which gives a count of 4.
        if (position == passes.size()) {
            return R.layout.row_fc_passes_footer;
        }
        return Checks.areEqual(passes.get(position).getId(), "loader")
                ? R.layout.row_recycler_loading
                : R.layout.row_fc_pass;
    }

    @Override
    public int getCount() {
        return passes.size() + 1;
    }

    public void showLoader() {
        loading = true;
        passes.add(new GetOrdersQuery.Order("loader", "", "", "", "", "", "", OrderStatus.UNKNOWN__, ""));
        // lastIndex is size minus one, the index of the placeholder just added.
        loadingPosition = ListHelpers.lastIndex(passes);
        notifyItemInserted(loadingPosition);
    }

    public void hideLoader() {
        if (loading) {
            // The loading flag clears even when no row is removed, so a second call does nothing.
            loading = false;
            // The bounds check keeps passes.get from going past the end of the list.
            if (loadingPosition < passes.size()) {
                Checks.checkNotNullExpressionValue(passes.get(loadingPosition), "passes[loadingPosition]");
                // Checking the id ensures that only the placeholder is removed if a real order now
                // sits at that index.
                if (Checks.areEqual(passes.get(loadingPosition).getId(), "loader")) {
                    passes.remove(loadingPosition);
                    notifyItemRemoved(loadingPosition);
                }
            }
        }
    }
}
