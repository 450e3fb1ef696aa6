/*
 * Page model of the streaming-quality list: the callback, an observable list of item view models,
 * and the ItemBinding the list adapter uses. The binding is built once in the constructor from
 * StreamingQualityItemBinder, which routes every bind back to the static bindItem here, so each
 * item gets the same variable id and layout.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

/**
 * Because items is observable, adding to or removing from it updates the bound list directly.
 */
public final class StreamingQualityPageModel extends BaseObservable
{
    private final Callback callback;
    /**
     * Starts empty; callers fill it with StreamingQualityItemVm instances.
     */
    private ObservableArrayList<StreamingQualityItemVm> items;
    private ItemBinding<StreamingQualityItemVm> binding;
    
    public final Callback getCallback() {
        return this.callback;
    }
    
    public final ObservableArrayList<StreamingQualityItemVm> getItems() {
        return this.items;
    }
    
    public final ItemBinding<StreamingQualityItemVm> getBinding() {
        return this.binding;
    }
    
    private static final void bindItemBinding(final ItemBinding itemBinding) {
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        // Every item gets the same fixed variable id and layout resource, whatever its position or
        // value.
        itemBinding.set(46, 2131558488);
    }
    
    /**
     * Public entry for StreamingQualityItemBinder; the private method does the work.
     */
    public static void bindItem(final ItemBinding itemBinding) {
        bindItemBinding(itemBinding);
    }
    
    public StreamingQualityPageModel(final Callback callback) {
        super();
        // A null callback is rejected at construction.
        Intrinsics.checkNotNullParameter(callback, "iStreamingQualityHandler");
        this.callback = callback;
        this.items = new ObservableArrayList<StreamingQualityItemVm>();
        // Built through AnimatedStateListState, which forwards each bind to bindItem.
        final ItemBinding<StreamingQualityItemVm> of = ItemBinding.of(new StreamingQualityItemBinder());
        Intrinsics.checkNotNullExpressionValue(of, "of<StreamingQualityItemV\u2026_streaming_quality)\n    }");
        this.binding = of;
    }
    
    /**
     * Receives a single event that carries no arguments.
     */
    public interface Callback
    {
        void onEvent();
    }
}
