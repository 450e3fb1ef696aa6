/*
 * Abstract data-binding base that holds two bindable string pairs and four text views. A subclass
 * fills the views from the pairs during binding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

import kotlin.Pair;

public abstract class DecorBindingBase extends ViewDataBinding {
    @Bindable
    protected Pair<String, String> firstPair;
    @Bindable
    protected Pair<String, String> secondPair;
    public final CustomTextView firstView;
    public final CustomTextView rightView;
    public final CustomTextView secondView;
    public final CustomTextView thirdView;

    /**
     * The view parameters arrive in the order first, second, third, right, which is not the order
     * the fields are declared in.
     */
    protected DecorBindingBase(Object obj, View view, int i, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4) {
        super(obj, view, i);
        this.firstView = customTextView;
        this.secondView = customTextView2;
        this.thirdView = customTextView3;
        this.rightView = customTextView4;
    }
}
