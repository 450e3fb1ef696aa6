/*
 * Fragment that builds the thank-you screen in code as one padded, centered TextView with a colour
 * fill background, and names itself "Success" for screen tracking.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.app.Fragment;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.SurveyActivity;

/** The thank-you card after a survey: the arguments' "message" in "textColor" on "bgColor". */
public class SuccessFragment extends Fragment implements SurveyActivity.ScreenNameProvider {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set before display; a missing int key reads as 0, which is a fully
        // transparent colour.
        Bundle args = getArguments();
        TextView message = new TextView(inflater.getContext());
        message.setGravity(Gravity.CENTER);
        // 24 dp converted with the display density; for example, density 2.0 gives 48 px on each
        // side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText(args.getString("message"));
        message.setTextColor(args.getInt("textColor"));
        GradientDrawable background = new GradientDrawable();
        background.setColor(args.getInt("bgColor"));
        message.setBackground(background);
        return message;
    }

    @Override
    public String getScreenName() {
        // Fixed name that SurveyActivity reads through ScreenNameProvider.
        return "Success";
    }
}
