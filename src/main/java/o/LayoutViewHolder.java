/*
 * Wraps a bare FrameLayout as a RecyclerView row holder. Factory.create builds the container from
 * the parent's context, and getLayout hands it back so callers can add their own content views.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory instance. The byte argument only selects the public constructor and carries
     * no value.
     */
    public static final Factory FACTORY = new Factory((byte) 0);

    public final FrameLayout getLayout() {
        // This cast holds because every constructor passes a FrameLayout to super as itemView.
        return (FrameLayout) this.itemView;
    }

    private LayoutViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    public LayoutViewHolder(FrameLayout frameLayout, byte b) {
        this(frameLayout);
    }

    public static final class Factory {
        private Factory() {
        }

        public static LayoutViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
            // Fills the parent in both width and height.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Stops the framework from saving or restoring this container's own view state.
            frameLayout.setSaveEnabled(false);
            return new LayoutViewHolder(frameLayout, (byte) 0);
        }

        public Factory(byte b) {
            this();
        }
    }
}
