/*
 * Unlike the other bases it takes a DataBindingComponent rather than an Object for the binding
 * component, fixes the promotion view at construction and reads the banner model back from
 * mBannerVM.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.offer.MyPromotionView;

/** Base binding of the chat list's promotion banner row (layout adapter_chat_list_banner). */
public abstract class ChatListBannerBaseBinding extends ViewDataBinding {
    public final MyPromotionView promotionView;

    @Bindable
    protected ChatListBannerVM mBannerVM;

    protected ChatListBannerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MyPromotionView promotionView) {
        super(bindingComponent, root, localFieldCount);
        this.promotionView = promotionView;
    }

    public abstract void setBannerVM(ChatListBannerVM bannerVM);

    /**
     * Returns mBannerVM, which is null until a subclass assigns it.
     */
    public ChatListBannerVM getBannerVM() {
        return mBannerVM;
    }
}
