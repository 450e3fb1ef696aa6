/*
 * Adapter for a footer row that binds the shared PaginationVM into the row's data binding, so the
 * footer follows the view model's loading flag.
 */
package com.app.dream11.chat.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

import o.ItemAdapter;

public class PaginationFooterAdapter extends ItemAdapter {

    private final PaginationVM paginationVM;
    public PaginationFooterAdapter(PaginationVM paginationVM) {
        this.paginationVM = paginationVM;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        // Assumes the item view was inflated with data binding; the same view model instance is
        // bound on every bind.
        final ViewDataBinding binding = DataBindingUtil.getBinding(vh.itemView);
        binding.setVariable(62, paginationVM);
    }

    @Override
    public int getItemLayoutType(int i) {
        return 2131558732;
    }
}
