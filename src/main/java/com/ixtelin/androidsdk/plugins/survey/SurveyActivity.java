/*
 * Shows a survey as its own Activity, driven by the extras it is launched with. onCreate builds a
 * SurveyConfig from the "uiJson", "uuid" and "name" extras. With no dialog config it goes straight
 * to the questions fragment. Otherwise it shows an invitation dialog whose colors, icon and
 * position come from that config. Yes swaps in the questions fragment, while No and the close icon
 * record a show and finish. Fragments replace the content of R.id.apx_main_fragment and are
 * tracked in currentFragment so back presses can report the open screen, and the overridden finish
 * clears the survey-showing flag on every exit path.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.fragments.SuccessFragment;
import com.ixtelin.androidsdk.plugins.survey.fragments.SurveyQuestionsFragment;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyActivity extends Activity {
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Holds the invitation dialog; it is set to GONE as soon as a questions or success fragment
     * takes over.
     */
    private View mainLayout;
    /**
     * Container whose size and gravity are set from the layout type or the dialog orientation.
     */
    private View surveyLayout;
    /**
     * Assigned in onCreate; every method that reads it assumes onCreate got past its early exits.
     */
    private SurveyConfig config;

    /**
     * Sent as "survey_id" with each logged event and passed to updateShowCount when the dialog is
     * declined.
     */
    private String surveyId;

    /**
     * Lets onBackPressed name the screen being left without knowing the concrete fragment type.
     */
    public interface ScreenNameProvider {
        String getScreenName();
    }

    /**
     * Stays null while only the dialog is showing, which is why onBackPressed falls back to
     * "Dialog".
     */
    private ScreenNameProvider currentFragment;

    /**
     * The bundle passed in is the intent extras from onCreate, so "layoutType" is written into
     * that same bundle before it becomes the fragment's arguments.
     */
    private void showQuestionFragment(Bundle bundle) {
        if(config.isFullScreen()) {
            // FLAG_FULLSCREEN hides the status bar while the survey is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // Set to Full Screen
        }
        if (config.isDarkBackground()) {//setting the background for showing the dark screen.
            Drawable draw = getResources().getDrawable(R.drawable.screen_background_dark_transparent);
            getWindow().getDecorView().setBackground(draw);
        }
        String style = config.getLayoutType();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // "full_scr" stretches the container both ways. Every other style wraps its height and
        // hands gravity to applyLayoutGravity, which leaves the container's params untouched for
        // unknown styles.
        if (style.equals("full_scr")) {
            layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT ;
            surveyLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            applyLayoutGravity(style, layoutParams);
        }
        // Hides the dialog so only the fragment area remains visible.
        mainLayout.setVisibility(View.GONE);
        try {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            SurveyQuestionsFragment fragObj = new SurveyQuestionsFragment();
            bundle.putString("layoutType", config.getLayoutType());
            fragObj.setArguments(bundle);
            // Recorded before commit so a back press straight after reports the questions screen.
            this.currentFragment = fragObj;
            fragmentTransaction.replace(R.id.apx_main_fragment, fragObj);
            fragmentTransaction.commit();
        } catch (Exception e) {
            // On a failed transaction the activity closes itself, but only on API 17+, where
            // isDestroyed exists, and only if it is not already closing. Errors from finish itself
            // are ignored.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed() && !isFinishing()){
                try{
                 finish();
                }catch (Exception e1) {
                }
            }
        }
    }

    /**
     * "center" centers the container at 90% of the full display width, and "bottom" pins it to the
     * bottom edge. Any other value returns early without applying the params, so the container
     * keeps whatever it had.
     */
    private void applyLayoutGravity(String style, FrameLayout.LayoutParams layoutParams) {
        if (style.equals("center")) {
            layoutParams.gravity = Gravity.CENTER;
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getRealMetrics counts the whole physical display, including system bars; older
            // releases only offer getMetrics.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(outMetrics);
            } else {
                display.getMetrics(outMetrics);
            }
            // For a 1080-pixel-wide display, 1080 * 0.9 = 972.0, which rounds to 972 pixels.
            layoutParams.width = (int) Math.round(outMetrics.widthPixels * 0.9);
        } else if (style.equals("bottom")) {
            layoutParams.gravity = Gravity.BOTTOM;
        } else {
            return;
        }
        surveyLayout.setLayoutParams(layoutParams);
    }

    /**
     * Builds the success screen's arguments from the intent extras plus the configured colors and
     * message, then replaces the current fragment the same way showQuestionFragment does.
     */
    public void showSuccessFragment() {
        if(config.isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // Set to Full Screen
        }
        mainLayout.setVisibility(View.GONE); // hiding the main layout again for showing the "Success Fragment".
        try {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Bundle extras = getIntent().getExtras();
            // Each color reads a string from the config, with a color resource passed alongside as
            // the default.
            extras.putInt("bgColor",
                    SurveyStyler.parseColor(config.optString("success_message_bg_color"),
                            R.color.apx_success_message_bg_color));
            extras.putInt("textColor",
                    SurveyStyler.parseColor(config.optString("success_message_text_color"),
                            R.color.apx_color_white));
            extras.putString("message", config.getSuccessMessage());
            extras.putInt("iconColor",
                    SurveyStyler.parseColor(config.optString("success_message_icon_color"),
                            R.color.apx_success_message_icon_color));
            SuccessFragment successFragObj = new SuccessFragment();
            successFragObj.setArguments(extras);
            // Switching currentFragment here makes a later back press report the success screen.
            this.currentFragment = successFragObj;
            fragmentTransaction.replace(R.id.apx_main_fragment, successFragObj);
            fragmentTransaction.commit();
        } catch (Exception e) {
            // Same closing rule as showQuestionFragment: API 17+ only, and only if the activity is
            // still alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed()
                    && !isFinishing()) {
                try {
                    finish();
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Styles the invitation dialog: the background shape color, the button and title text colors,
     * the yes-button background and the icon. All values are read from the dialog JSON, which is
     * why onCreate calls this only after confirming that config exists.
     */
    public void bindDialogViews(SurveyConfig config, TextView yesButton, TextView noButton,
                                TextView titleTextView, ImageView iconImageView) {
        int counter = flowSeed + 25;
        flowState = counter % 128;
        int i = counter % 2;
        JSONObject dialogJson = config.getDialogConfig();
        Resources resources = getResources();
        int iconType;
        InputStream inputStream1 = null;
        LinearLayout.LayoutParams layoutParams;
        LinearLayout dialogView = (LinearLayout) findViewById(R.id.apx_dialog_layout);
        dialogView.setBackgroundResource(R.drawable.apx_dialog_background);
        // The cast relies on apx_dialog_background inflating to a GradientDrawable, so its color
        // can be changed in place.
        GradientDrawable shape = (GradientDrawable) dialogView.getBackground();
        SurveyStyler.setShapeColor(SurveyStyler.parseColor(dialogJson.optString("dialog_background_color"), R.color.apx_color_white), shape);
        int TitleColor = SurveyStyler.parseColor(dialogJson.optString("title_color"), R.color.apx_default_question_text_color);
        int yesBtnBg = SurveyStyler.parseColor(dialogJson.optString("yes_button_bg_color"), R.color.apx_blue_color);
        int yesBtnText = SurveyStyler.parseColor(dialogJson.optString("yes_button_text_color"), R.color.apx_color_white);
        int noBtnText = SurveyStyler.parseColor(dialogJson.optString("no_button_text_color"), R.color.apx_blue_color);
        // VectorDrawable exists only from API 21; on older releases the yes button keeps the
        // background from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            VectorDrawable yesBtnBgDrawable = (VectorDrawable) resources.getDrawable(R.drawable.apx_yes_bg);
            SurveyStyler.setVectorColor(yesBtnBg, yesBtnBgDrawable);
            yesButton.setBackground(yesBtnBgDrawable);
        }
        SurveyStyler.setTextColor(yesBtnText, yesButton);
        SurveyStyler.setTextColor(noBtnText, noButton);
        SurveyStyler.setTextColor(TitleColor, titleTextView);
        // A missing "icon_name" falls back to "survey_icon", the bundled dialog image.
        String iconName = dialogJson.optString("icon_name", "survey_icon");
        // Maps the icon name to a case: "question" becomes 0, "none" becomes 1 and "survey_icon"
        // becomes 2. Any other name becomes -1 and is treated as an asset file name.
        switch (iconName) {
            case "question":
                int i1 = flowSeed + 37;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                iconType = 0;
                break;
            case "none":
                iconType = 1;
                break;
            case "survey_icon":
                int i3 = flowState + 31;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                int i5 = flowState + 47;
                flowSeed = i5 % 128;
                int i6 = i5 % 2;
                iconType = 2;
                break;
            default:
                iconType = -1;
                break;
        }

        switch (iconType) {
            case 0:
                iconImageView.setBackgroundColor(resources.getColor(R.color.apx_color_white));
                Drawable apx_ic_question = resources.getDrawable(R.drawable.apx_ic_question);
                // Sizes the image view to the drawable's intrinsic size, so the question icon is
                // shown unscaled.
                layoutParams = (LinearLayout.LayoutParams) iconImageView.getLayoutParams();
                layoutParams.width = apx_ic_question.getIntrinsicWidth();
                layoutParams.height = apx_ic_question.getIntrinsicHeight();
                iconImageView.setLayoutParams(layoutParams);
                iconImageView.setAdjustViewBounds(true);
                iconImageView.setBackground(apx_ic_question);
                break;
            case 1:
                // "none" removes the icon from the layout entirely rather than leaving an empty
                // space.
                iconImageView.setVisibility(View.GONE);
                break;
            case 2:
                iconImageView.setBackgroundResource(R.drawable.apx_dialog_image);
                break;
            default:
                // any other icon name is loaded from the app's assets
                try {
                    // The name is used as a path relative to the app's assets folder, so
                    // "icons/star.png" would open assets/icons/star.png.
                    inputStream1 = getAssets().open(iconName);
                    iconImageView.setAdjustViewBounds(true);
                    iconImageView.setBackground(Drawable.createFromStream(inputStream1, null));
                    // On success the stream is closed here and the method returns, skipping the
                    // break below.
                    if (inputStream1 != null) {
                        try {
                            inputStream1.close();
                        } catch (IOException e1) {
                        }
                        return;
                    }
                    return;
                } catch (IOException e) {
                    // An asset that cannot be opened or read hides the icon instead of failing the
                    // dialog.
                    iconImageView.setVisibility(View.GONE);
                    if (inputStream1 != null) {
                        try {
                            inputStream1.close();
                        } catch (IOException e1) {
                        }
                    }
                } catch (Throwable th) {
                    if (inputStream1 != null) {
                        try {
                            inputStream1.close();
                            int i7 = flowState + 77;
                            flowSeed = i7 % 128;
                            int i8 = i7 % 2;
                        } catch (IOException e2) {
                        }
                    }
                    // Any other failure still closes the stream first and is then rethrown to the
                    // caller, which is onCreate.
                    throw th;
                }
                break;
        }
    }
    /** Opens the survey's redirect URL (a deep link or web page) and closes the survey. */
    public void redirect() {
        // FLAG_ACTIVITY_NEW_TASK lets the target open in its own task; failures, such as no app
        // handling the URL, are only logged.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(config.getRedirectUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e("SurveyActivity", "Failed to open the redirect URL", e);
        }
        // Runs whether or not the redirect started, so the survey always closes here.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        SurveyStyler.setSurveyShowing(false);
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity through the override above, and the
        // event is logged afterwards.
        super.onBackPressed();
        String currentScreen = "Dialog";
        if(currentFragment != null) {
            currentScreen = currentFragment.getScreenName();
        }
        Attributes attributes = new Attributes();
        attributes.putAttribute("survey_id", surveyId);
        attributes.putAttribute("where", currentScreen);
        IxtelinSDK.logAppEvent("apx_survey_back_button_pressed", attributes);
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without any extras there is nothing to configure, so the activity closes before a layout
        // is set.
        if (getIntent().getExtras() == null || getIntent().getExtras().size() < 1) {
            finish();
            return;
        }
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
        setContentView(R.layout.ixtelin_activity);
        surveyLayout=findViewById(R.id.apx_survey_layout);
        final Bundle extras = getIntent().getExtras();
        mainLayout = findViewById(R.id.apx_main_layout);
        // Copies the launching screen's system-UI and window flags. getInt yields 0 for a missing
        // key, and passing the flags as their own mask only sets those bits.
        getWindow().getDecorView().setSystemUiVisibility(extras.getInt("flags"));
        getWindow().setFlags(extras.getInt("window_flags"), extras.getInt("window_flags"));
        try {
            config = new SurveyConfig(extras.getString("uiJson"), extras.getString("uuid"), extras.getString("name"));
            JSONObject json = config.getDialogConfig();
            surveyId = config.getSurveyId();
            // A survey without dialog config skips the invitation and opens the questions at once.
            if (json == null) {
                showQuestionFragment(extras);
                return;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The orientation defaults to "bottom"; only "center" and "bottom" change the
            // container, as applyLayoutGravity shows.
            String orientation = json.optString("dialog_orientation", "bottom");
            applyLayoutGravity(orientation, layoutParams);
            final Attributes attributes = new Attributes();
            attributes.putAttribute("survey_id", surveyId);
            // getString throws JSONException if "yes_text", "no_text" or "title" is missing, which
            // ends in finish() in the catch below.
            String str1 = json.getString("yes_text");
            String str2 = json.getString("no_text");
            String str3 = json.getString("title");
            TextView yesButton = (TextView) mainLayout.findViewById(R.id.apx_dialog_yes_button);
            yesButton.setText(str1);
            TextView noButton = (TextView) mainLayout.findViewById(R.id.apx_dialog_no_button);
            noButton.setText(str2);
            TextView titleView = (TextView) mainLayout.findViewById(R.id.apx_dialog_text);
            titleView.setText(str3);
            ImageView imageView = (ImageView) mainLayout.findViewById(R.id.apx_dialog_image);
            ImageView closeButton = (ImageView) mainLayout.findViewById(R.id.apx_dialog_close_icon);
            closeButton.setColorFilter(SurveyStyler.parseColor(config.optString("cancel_button_color"), R.color.apx_black_color));
            bindDialogViews(config, yesButton, noButton, titleView, imageView);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_yes_clicked", attributes);
                    // Reuses the extras captured in onCreate as the questions fragment's
                    // arguments.
                    showQuestionFragment(extras);
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_no_clicked", attributes);
                    // Declining counts as a showing for this survey id before the activity closes.
                    ContextEvaluator.getInstance().updateShowCount(SurveyActivity.this.surveyId);
                    finish();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_close_icon_clicked", attributes);
                    ContextEvaluator.getInstance().updateShowCount(SurveyActivity.this.surveyId);
                    finish();
                }
            });
            //setting the dialog animation while appearing on screen
            Animation animation = null;
            // A centered dialog fades in over 400 ms, while any other orientation slides up over
            // 500 ms.
            if (orientation.equals("center")) {
                animation = new AlphaAnimation(0, 1);
                animation.setDuration(400);
                animation.setInterpolator(new AccelerateInterpolator());
            } else {
                animation = AnimationUtils.loadAnimation(this, R.anim.apx_slide_up_entry);
                animation.setDuration(500);
            }
            mainLayout.startAnimation(animation);
            //setting the dark background while dialog appears if it has been set as true.
            if (config.isDarkBackground()) {
                Drawable draw = getResources().getDrawable(
                        R.drawable.screen_background_dark_transparent);
                getWindow().getDecorView().setBackground(draw);
            }
            // Logged only after the dialog is fully built, so a JSONException above means no
            // launch event is recorded.
            IxtelinSDK.logAppEvent("apx_survey_dialog_launched", attributes);
        } catch (JSONException e) {
            finish();
        }
    }

}
