/*
 * Builds one selectable survey answer row: a radio or checkbox icon, the option text and, for
 * "other" options, a free-text field that appears when the row is selected. The constructor
 * inflates the layout and applies the unselected look from the static style fields, so those
 * fields, borderStyle above all, must be set before any instance is created. setChecked then swaps
 * the icon, border and text styles and shows or hides the free-text field and keyboard. Callers
 * read isChecked, getNextQuestionId and getOtherText to collect the answer.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyStyler;
import com.ixtelin.androidsdk.plugins.survey.model.Question;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyOption;

public class OptionView extends LinearLayout {
    private View rootView;
    private ImageView icon;
    private TextView textView, otherTextView;
    private LinearLayout otherTextLayout;
    private boolean checked, hasOtherText;
    /**
     * Stays -1 only until the constructor copies the option's own value.
     */
    private int nextQuestionId = -1;
    private boolean singleChoice;
    /**
     * These static styles are shared by every OptionView, so changing them affects rows built
     * later and later setChecked calls on existing rows.
     */
    public static int textStyle, selectedTextStyle;
    public static int iconStyle, selectedIconStyle;
    public static int borderColor, selectedBorderColor;
    public static String borderStyle;


    public OptionView(final Context context, final SurveyOption option, final Question question) {
        super(context);

        // type 1 means a single-choice (radio) question
        singleChoice = question.getType() == 1;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so layout params are set by hand; these margins are raw
        // pixels, not dp.
        rootView = inflater.inflate(R.layout.apx_layout_option_with_text_icon, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 15, 10, 15);
        rootView.setLayoutParams(params);

        icon = rootView.findViewById(R.id.apx_icon);

        Resources resources = getResources();
        icon.setImageDrawable(singleChoice ?
                resources.getDrawable(R.drawable.apx_option_radio) :
                resources.getDrawable(R.drawable.apx_multi_option_checkbox));

        otherTextLayout = rootView.findViewById(R.id.apx_other_text_layout);
        otherTextView = otherTextLayout.findViewById(R.id.apx_text_response);

        textView = rootView.findViewById(R.id.apx_text);
        LinearLayout optionParentView = rootView.findViewById(R.id.apx_option);
        // checked is still false here, so the unselected border colors are used.
        applyBorder(optionParentView, borderColor);

        SurveyStyler.styleIcon(iconStyle, icon);
        SurveyStyler.styleText(textStyle, textView);
        SurveyStyler.styleText(textStyle, otherTextView);

        // With the "none" style, the pixel margins set above give way to 5dp top and bottom
        // margins and the padding is removed.
        if (borderStyle.equals("none")) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            linearLayoutParams.bottomMargin = linearLayoutParams.topMargin = SurveyStyler.dpToPx(resources.getDisplayMetrics().densityDpi, 5.0);
            rootView.setLayoutParams(linearLayoutParams);
            rootView.setPadding(0, 0, 0, 0);
        }
        textView.setText(option.getText().trim());
        hasOtherText = option.isOtherOption();
        nextQuestionId = option.getNextQuestionId();

        addView(rootView);
    }

    /**
     * The background must be a GradientDrawable. Only "fill" uses the color argument, through
     * SurveyStyler; the stroke color comes from checked. "fill" gives a zero-width stroke,
     * "border" gives a 2px stroke only on Lollipop or later, "none" removes the background, and
     * any other value keeps the drawable as it is.
     */
    private void applyBorder(LinearLayout rootView, int color) {
        GradientDrawable v = (GradientDrawable) rootView.getBackground();
        switch (borderStyle) {
            case "fill":
                v.setStroke(0, checked ? selectedBorderColor : borderColor);
                SurveyStyler.applyBorderStyle(color, v);
                break;
            case "border":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v.setStroke(2, checked ? selectedBorderColor : borderColor);
                }
                break;
            case "none":
                v = null;
                break;
            default:
                break;
        }
        rootView.setBackground(v);

    }

    public boolean isChecked() {
        return checked;
    }

    public int getNextQuestionId() {
        return nextQuestionId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // The inner container is looked up again on each call because it is not kept in a field.
        LinearLayout optionParentView = rootView.findViewById(R.id.apx_option);
        Resources resources = getResources();
        applyBorder(optionParentView, this.checked ? selectedBorderColor : borderColor);

        icon.setImageDrawable(singleChoice ?
                resources.getDrawable(this.checked ? R.drawable.apx_option_radio_selected : R.drawable.apx_option_radio) :
                resources.getDrawable(this.checked ? R.drawable.apx_multi_option_checkbox_selected : R.drawable.apx_multi_option_checkbox));

        SurveyStyler.styleIcon(this.checked ? selectedIconStyle : iconStyle, icon);
        SurveyStyler.styleText(this.checked ? selectedTextStyle : textStyle, textView);

        // Only "other" options toggle the field. Selecting one shows it with two minimum lines,
        // focuses it and opens the keyboard; deselecting hides it and closes the keyboard.
        if (hasOtherText) {
            if (checked) {
                otherTextLayout.setVisibility(VISIBLE);
                otherTextView.setMinLines(2);
                otherTextView.requestFocus();
                SurveyStyler.showKeyboard(getContext(), otherTextView);
            } else {
                otherTextLayout.setVisibility(GONE);
                SurveyStyler.hideKeyboard(getContext(), otherTextView);
            }
        }
    }

    public String getOtherText() {
        // Returns null for ordinary options. For "other" options the typed text is returned even
        // while the row is unchecked, because hiding the field does not clear it.
        return !hasOtherText ? null:otherTextView.getText().toString();
    }
}
