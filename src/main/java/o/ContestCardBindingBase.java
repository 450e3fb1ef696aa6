/*
 * Abstract base binding for a chat contest card layout. It exposes the card's rows, images,
 * includes, countdown timer and text views as public final fields, each assigned once by the
 * constructor. It also holds the bindable DynamicChatContestCardVM, which subclasses set through
 * their setViewModel implementation and then use to bind the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

public abstract class ContestCardBindingBase extends ViewDataBinding {
    /**
     * Views of the card for code that drives them directly. Each one is filled from the matching
     * positional constructor argument and never reassigned.
     */
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clMiddle;
    public final ConstraintLayout clTopRow;
    public final CountDownTimerTextView countDownTimer;
    public final ConstraintLayout clContainer;
    public final IncludeBinding includeA;
    public final IncludeBinding includeB;
    public final IncludeBinding includeC;
    public final ImageView ivFirst;
    public final ImageView ivFourth;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final D11TextView tvEight;
    public final D11TextView tvEleven;
    public final D11TextView tvFifteen;
    public final D11TextView tvFive;
    public final D11TextView tvFour;
    public final D11TextView tvFourteen;
    public final D11TextView tvNine;
    public final D11TextView tvOne;
    public final D11TextView tvSeven;
    public final D11TextView tvSix;
    public final D11TextView tvTen;
    public final D11TextView tvThirteen;
    public final D11TextView tvThree;
    public final D11TextView tvTwelve;
    public final D11TextView tvTwo;
    @Bindable
    protected DynamicChatContestCardVM viewModel;

    public abstract void setViewModel(DynamicChatContestCardVM dynamicChatContestCardVM);

    /**
     * Arguments are positional, and their order differs from the field order. The order is: four
     * image views, includeA, the top, middle and bottom rows, includeB and includeC, tvOne and
     * tvTwo, the countdown timer, tvThree through tvFifteen in sequence, and the container last.
     * Because many arguments share the type D11TextView, passing views in field order would still
     * compile but would put them in the wrong fields. The int i goes to ViewDataBinding unchanged.
     */
    protected ContestCardBindingBase(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, IncludeBinding includeBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, IncludeBinding includeBinding2, IncludeBinding includeBinding3, D11TextView d11TextView, D11TextView d11TextView2, CountDownTimerTextView countDownTimerTextView, D11TextView d11TextView3, D11TextView d11TextView4, D11TextView d11TextView5, D11TextView d11TextView6, D11TextView d11TextView7, D11TextView d11TextView8, D11TextView d11TextView9, D11TextView d11TextView10, D11TextView d11TextView11, D11TextView d11TextView12, D11TextView d11TextView13, D11TextView d11TextView14, D11TextView d11TextView15, ConstraintLayout constraintLayout4) {
        super(obj, view, i);
        this.ivFirst = imageView;
        this.ivSecond = imageView2;
        this.ivThird = imageView3;
        this.ivFourth = imageView4;
        this.includeA = includeBinding;
        this.clTopRow = constraintLayout;
        this.clMiddle = constraintLayout2;
        this.clBottom = constraintLayout3;
        this.includeB = includeBinding2;
        this.includeC = includeBinding3;
        this.tvOne = d11TextView;
        this.tvTwo = d11TextView2;
        this.countDownTimer = countDownTimerTextView;
        this.tvThree = d11TextView3;
        this.tvFour = d11TextView4;
        this.tvFive = d11TextView5;
        this.tvSix = d11TextView6;
        this.tvSeven = d11TextView7;
        this.tvEight = d11TextView8;
        this.tvNine = d11TextView9;
        this.tvTen = d11TextView10;
        this.tvEleven = d11TextView11;
        this.tvTwelve = d11TextView12;
        this.tvThirteen = d11TextView13;
        this.tvFourteen = d11TextView14;
        this.tvFifteen = d11TextView15;
        this.clContainer = constraintLayout4;
    }
}
