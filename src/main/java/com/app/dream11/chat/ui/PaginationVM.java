/*
 * Observable holder for the pagination loading flag, read through the bindable isLoading.
 */
package com.app.dream11.chat.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class PaginationVM extends BaseObservable {

    boolean loading;

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Notifies on every call, even when the value is unchanged.
        notifyPropertyChanged(52);
    }
}
