package com.garmeza.androidhelpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement for the in-house adapters library's BaseAdapter (not served): a RecyclerView adapter
 * whose view type is the row's layout id. Subclasses give the row count, the layout of a position
 * and bind a holder; holders are inflated from the layout id through data binding when the layout
 * is a binding layout.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    /** How a row sticks to the top while the list scrolls. */
    public enum StickyLevel {
        NONE,
        LEVEL_1
    }

    public abstract int getCount();

    /** The layout id of the row at this position (also its view type). */
    public abstract int getItemLayoutType(int position);

    public abstract void onBindVH(ViewHolder vh, int position);

    /** The row's span in a grid of maxSpanSize columns: the whole row unless overridden. */
    public int getMSubSpanSize(int position, int maxSpanSize) {
        return maxSpanSize;
    }

    /** A row does not stick unless overridden. */
    public StickyLevel getStickyLevel(int position) {
        return StickyLevel.NONE;
    }

    public boolean shouldShowSticky(int position) {
        return false;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent.getContext(), viewType, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindVH(holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** A holder inflated from a layout id, as BaseViewHolder. */
        public ViewHolder(Context context, int layoutId, ViewGroup parent) {
            super(BaseViewHolder.inflate(context, layoutId, parent));
        }
    }

    /** A holder inflated from a layout id (through data binding when it is a binding layout). */
    public static class BaseViewHolder extends ViewHolder {
        public BaseViewHolder(Context context, int layoutId, ViewGroup parent) {
            super(inflate(context, layoutId, parent));
        }

        private static View inflate(Context context, int layoutId, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewDataBinding binding = null;
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            } catch (RuntimeException notABindingLayout) {
                binding = null;
            }
            return binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
        }
    }
}
