/*
 * Shared binding base for the leaderboard rank rows. It holds the four bound views and the
 * bindable UserGlRankVm that subclasses set and read in executeBindings.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

public abstract class UserRankBaseBinding extends ViewDataBinding {
    public final ImageView sportIconImage;
    public final D11TextView rankText;
    public final ImageView rankArrowImage;
    public final D11TextView tourNameText;

    @Bindable
    protected UserGlRankVm vm;

    /**
     * Parameters arrive as rank arrow, sport icon, rank text, tour name, not in field order.
     */
    protected UserRankBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, D11TextView d11TextView, D11TextView d11TextView2) {
        super(obj, view, i);
        this.rankArrowImage = imageView;
        this.sportIconImage = imageView2;
        this.rankText = d11TextView;
        this.tourNameText = d11TextView2;
    }
}
