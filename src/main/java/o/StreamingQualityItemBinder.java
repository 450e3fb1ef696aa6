/*
 * Item binder of the streaming-quality list: it ignores position and item and hands every bind to
 * StreamingQualityPageModel.bindItem, so all rows share one variable and layout.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class StreamingQualityItemBinder implements OnItemBind
{
    @Override
    public final void onItemBind(final ItemBinding itemBinding, final int n, final Object o) {
        StreamingQualityPageModel.bindItem(itemBinding);
    }
}
