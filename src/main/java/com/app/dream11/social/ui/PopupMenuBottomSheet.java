/*
 * Bottom sheet that shows a caller-supplied list in a vertical recycler view. The caller must call
 * bind with the items and their item binding before the view is created, because onViewCreated
 * attaches whatever adapter bind has stored. Without that call, the recycler is given a null
 * adapter. Child views are looked up through a per-fragment cache, which is emptied when the view
 * is destroyed.
 */
package com.app.dream11.social.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.ui.DreamRecyclerView;
import com.app.dream11Pro.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.jvm.internal.Intrinsics;

public class PopupMenuBottomSheet<T> extends BottomSheetDialogFragment {
    private BindingRecyclerViewAdapter<T> adapter;
    /**
     * Maps a view id to its found view. Entries are valid only for the current view hierarchy, so
     * onDestroyView clears the map.
     */
    public Map<Integer, View> viewCache = (Map) new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(2131558924, viewGroup, false);
    }

    public final void bind(List<? extends T> list, ItemBinding<T> itemBinding) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        // Each call builds a new adapter. A bind made after onViewCreated is therefore not seen,
        // because the recycler keeps the adapter it was given earlier.
        this.adapter = new BindingRecyclerViewAdapter<>();
        BindingRecyclerViewAdapter<T> listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setItems((List<T>) list);
        }
        BindingRecyclerViewAdapter<T> bindingAdapter = this.adapter;
        if (bindingAdapter != null) {
            bindingAdapter.setItemBinding(itemBinding);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DreamRecyclerView dreamRecyclerView = (DreamRecyclerView) findCachedView(R.id.recycler_view);
        // Throws if the fragment has no view yet or the inflated layout has no view with this id.
        Intrinsics.checkNotNull(dreamRecyclerView);
        dreamRecyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
        DreamRecyclerView adapterRecyclerView = (DreamRecyclerView) findCachedView(R.id.recycler_view);
        Intrinsics.checkNotNull(adapterRecyclerView);
        adapterRecyclerView.setAdapter(this.adapter);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /** Looks up a child view by id, remembering it once found. */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        Integer key = Integer.valueOf(i);
        View view = map.get(key);
        if (view == null) {
            View rootView = getView();
            View found = null;
            if (rootView != null) {
                found = rootView.findViewById(i);
            }
            // Misses are not cached, so an id that appears later is still found on the next call.
            if (found == null) {
                return null;
            }
            this.viewCache.put(key, found);
            view = found;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed views so that a recreated view is not served stale
        // children.
        clearViewCache();
    }
}
