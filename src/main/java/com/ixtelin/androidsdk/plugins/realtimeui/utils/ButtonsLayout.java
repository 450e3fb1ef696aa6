/*
 * Fills a horizontal or vertical LinearLayout with one styled Button per visible ActionItem, and
 * passes each button's clicks, together with its item, to a single listener. Spacing values come
 * from XML attributes read once at construction. populate clears the layout, picks the orientation
 * and a rounded-corner mask from the variant strings, styles each inflated button through
 * styleButton, and assigns weighted layout params. styleButton builds the background from the
 * item's colors and border. When the ripple color is nonzero, it wraps that background in a ripple
 * on Lollipop and later, or in a pressed-state list using colors from blendColors on earlier
 * versions.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionItem;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ButtonBorder;

import java.util.ArrayList;

public class ButtonsLayout extends LinearLayout {

    /**
     * Pixel gap above every stacked button after the first. It is 0 when no attribute is given,
     * and populate overwrites it with 0 for the fixed size variant.
     */
    private int stackedSpaceHeight;
    /**
     * Pixel gap between side-by-side buttons. populate sets it to 5 for the fixed size variant,
     * and later calls keep that value.
     */
    private int separatedSpaceWidth;
    private ButtonClickListener clickListener;
    private int buttonLayoutResId;

    public ButtonsLayout(Context context) {
        this(context, null);
    }

    public ButtonsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Alpha of one color drawn over another: 255 minus the product of the two transparencies.
     * Example: fa 51 over ba 255 gives 255 - (204 * 0) / 255 = 255, so an opaque background stays
     * opaque.
     */
    private static int screenAlpha(int fa, int ba) {
        return 255 - ((255 - fa) * (255 - ba)) / 255;
    }

    /**
     * Source-over blend of one channel: the foreground is weighted by fa, the background by its
     * own alpha times what the foreground lets through, and the sum is divided by the result alpha
     * a. With fa 51, ba 255 and a 255 this reduces to (fc * 51 + bc * 204) / 255, so fc 0 over bc
     * 255 gives 204. A zero result alpha returns 0 instead of dividing by zero.
     */
    private static int blendChannel(int fc, int fa, int bc, int ba, int a) {
        if (a == 0) return 0;
        int num = fc * 255 * fa + bc * ba * (255 - fa);
        return num / (a * 255);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without an AttributeSet all three fields keep their default of 0.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.IxtelinButtonsLayout,
                    defStyleAttr,
                    defStyleRes
            );
            stackedSpaceHeight = typedArray.getDimensionPixelSize(R.styleable.IxtelinButtonsLayout_stackedSpaceHeight, 0);
            separatedSpaceWidth = typedArray.getDimensionPixelSize(R.styleable.IxtelinButtonsLayout_separatedSpaceWidth, 0);
            buttonLayoutResId = typedArray.getResourceId(R.styleable.IxtelinButtonsLayout_buttonLayoutResourceId, 0);
            // The TypedArray is recycled only after every value has been copied out of it.
            typedArray.recycle();
        }
    }

    private void styleButton(Button btn, ActionItem actionItem, int rippleEffectCorners) {
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        int textColor = Color.parseColor(actionItem.getText().getColor());
        // the ripple uses the text color at a fifth of its alpha
        int rippleColor = textColor & 0xffffff | Math.round(Color.alpha(textColor) * 0.2F) << 24;

        int backgroundColor = actionItem.getBackgroundColor();

        RealtimeUiUtils.applyTextStyle(btn, actionItem.getText(), actionItem.getText().getText());

        ButtonBorder border = actionItem.getBorder();
        float radius = border.getRadius();
        int borderSize = border.getWidth();

        int borderColor = border.getColor();

        // The border radius is treated as dp and converted to pixels, while borderSize goes to
        // setStroke unchanged as pixels. The corner mask decides which corners receive the radius.
        float[] cornerRadii = CornerRadiusCalculator.cornerRadii(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics()),
                rippleEffectCorners);

        // Below API 16 the button keeps the background from its inflated layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Drawable background = RealtimeUiUtils.createBackground(actionItem);
            ((GradientDrawable) background).setCornerRadii(cornerRadii);
            ((GradientDrawable) background).setStroke(borderSize, borderColor);

            // Opaque text gives a ripple alpha of round(255 * 0.2) = 51 with the text's RGB. The
            // value is zero only for black text whose alpha rounds to 0, and then the plain
            // background is used.
            if (rippleColor != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ShapeDrawable maskDrawable = new ShapeDrawable(new RoundRectShape(
                            cornerRadii, null, null));
                    background = new RippleDrawable(
                            ColorStateList.valueOf(rippleColor), background, maskDrawable);
                } else {
                    // pre-Lollipop: show a blended pressed state instead of a ripple
                    StateListDrawable stateListDrawable = new StateListDrawable();

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadii(cornerRadii);

                    // The pressed state lays the translucent ripple color over the item's
                    // background color, with a 2 px stroke of the ripple color laid over white.
                    gradientDrawable.setColor(blendColors(rippleColor, backgroundColor));
                    gradientDrawable.setStroke(2, blendColors(rippleColor, Color.parseColor("#ffffff")));

                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
                    // StateListDrawable uses the first state that matches, so the pressed entry
                    // has to come before the wildcard, which matches everything.
                    stateListDrawable.addState(StateSet.WILD_CARD, background);
                    background = stateListDrawable;
                }
            }
            btn.setBackground(background);
        }
    }

    private static int blendColors(int color1, int color2) {
        int ba = Color.alpha(color2), fa = Color.alpha(color1);
        int a = screenAlpha(fa, ba);
        return Color.argb(a,
                blendChannel(Color.red(color1), fa, Color.red(color2), ba, a),
                blendChannel(Color.green(color1), fa, Color.green(color2), ba, a),
                blendChannel(Color.blue(color1), fa, Color.blue(color2), ba, a));
    }

    /**
     * Rebuilds the children from scratch for the given actions. Stacked and joined modes apply
     * only with at least two actions; otherwise the buttons sit side by side as separate buttons.
     * Items with a visible size of 0 or less are skipped but still take up their index, so the
     * first and last masks follow list position rather than visible position.
     */
    public void populate(ArrayList<ActionItem> actions, final String buttonLayoutVariant, String sizeVariant) {

        int itemsCount = actions.size();
        boolean isStacked = false;
        boolean isJoined = false;
        if (actions.size() > 1) {
            isStacked = "stacked".equals(buttonLayoutVariant);
            isJoined = "joined".equals(buttonLayoutVariant);
        }
        removeAllViews();
        setOrientation(isStacked ? VERTICAL : HORIZONTAL);
        // Makes each weighted button measure at least as large as the largest one.
        setMeasureWithLargestChildEnabled(true);

        for (int i = 0; i < itemsCount; i++) {
            final ActionItem item = actions.get(i);
            int itemWeightVisibleSize = item.getVisibleSize();
            if (itemWeightVisibleSize <= 0) {
                continue;
            }
            // bitmask of the corners that get rounded
            int rippleEffectCorners;
            // Separate buttons all share one mask. Joined buttons get distinct masks for the first
            // and last positions, and middle ones get 0, which rounds no corner.
            if (!isJoined) {
                rippleEffectCorners = 29;
            } else {
                if (i == 0) {
                    rippleEffectCorners = 9;
                } else if (i == itemsCount - 1) {
                    rippleEffectCorners = 20;
                } else {
                    rippleEffectCorners = 0;
                }
                // In joined fixed mode the first button takes mask 8 and each later one takes 16,
                // replacing the masks chosen above.
                if (sizeVariant.equals("fixed")) {
                    if (i == 0) {
                        rippleEffectCorners = 8;
                    } else {
                        rippleEffectCorners = 16;
                    }
                }
            }

            LayoutParams params;
            // The button is inflated without being attached, so the params set below apply when
            // addView runs.
            Button btn = (Button) LayoutInflater.from(getContext()).inflate(R.layout.apx_button, this, false);

            styleButton(btn, item, rippleEffectCorners);

            // Stacked buttons fill the width and share the height by weight. The fixed variant
            // gives each button weight 50, other nonempty variants give weight 1, and an empty
            // variant leaves the weight at 0.
            if (isStacked) {
                params = new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                );
                if (!TextUtils.isEmpty(sizeVariant)) {
                    if (sizeVariant.equals("fixed")) {
                        params.weight = 50;
                        stackedSpaceHeight = 0;
                    } else {
                        params.weight = 1;
                    }
                }
                // Only buttons after the first get a top margin, so the gap appears between
                // buttons and not above the first.
                if (i > 0) {
                    params.setMargins(0, stackedSpaceHeight, 0, 0);
                }
            } else {
                // Side-by-side buttons share the width by weight in the same way.
                params = new LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                if (!TextUtils.isEmpty(sizeVariant)) {
                    if (sizeVariant.equals("fixed")) {
                        params.weight = 50;
                        separatedSpaceWidth = 5;
                        // In the fixed variant the first button gets a 5 px right margin. In
                        // separate mode, later buttons also get a 5 px left margin from the branch
                        // below; in joined mode that first gap is the only one.
                        if (i == 0) {
                            params.setMargins(0, 0, separatedSpaceWidth, 0);
                        }
                    } else {
                        params.weight = 1;
                    }
                }
                if (!isJoined && i > 0) {
                    params.setMargins(separatedSpaceWidth, 0, 0, 0);
                    // On API 17 and later the start margin is set too, so right-to-left layouts
                    // keep the gap on the leading side.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginStart(separatedSpaceWidth);
                    }
                }
            }
            btn.setLayoutParams(params);
            btn.setVisibility(View.VISIBLE);
            addView(btn);
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read when the click happens, so the most recently set
                    // listener receives it, even one set after populate.
                    clickListener.onButtonClick(view, item);
                }
            });
        }
        requestLayout();
    }

    public void setButtonOnClickListener(ButtonClickListener listener) {
        clickListener = listener;
    }

    /**
     * Receives the clicked button view and the ActionItem it was built from.
     */
    public interface ButtonClickListener {
        public void onButtonClick(View view, ActionItem item);
    }
}
