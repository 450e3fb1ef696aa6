/*
 * Base RecyclerView holder whose subclasses supply bind and recycle for one item. shouldLoad by
 * default declines any load, returning false without invoking the callback; subclasses may
 * override it to accept.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public abstract void bind(Object obj);

    public abstract void recycle();

    public boolean shouldLoad(LoadCallback<LoadState> onLoad) {
        Intrinsics.checkNotNullParameter(onLoad, "onLoad");
        return false;
    }
}
