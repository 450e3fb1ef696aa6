/*
 * Runs a survey inside a fragment, one question per page of a pager whose page changes come from
 * the fragment's own buttons. onCreateView parses the survey config from the arguments, adds a
 * QuestionView per question to QuestionPagerAdapter, and wires next, skip, close and back
 * listeners that share currentIndex as the position of the question on screen. The fragment keeps
 * no answer state of its own: collectAnswers reads answers back from a card's views whenever an
 * event is logged or submitSurvey builds the payload for SurveyManager. When branching is on,
 * collectAnswers also leaves the chosen target in nextQuestionId, which the next listener reads
 * right after.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyActivity;
import com.ixtelin.androidsdk.plugins.survey.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.SurveyManager;
import com.ixtelin.androidsdk.plugins.survey.SurveyStyler;
import com.ixtelin.androidsdk.plugins.survey.model.Question;
import com.ixtelin.androidsdk.plugins.survey.model.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.TextQuestion;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen name requests have side effects here: getScreenName logs the current answers and submits
 * a partial survey before returning its label.
 */
public class SurveyQuestionsFragment extends Fragment implements SurveyActivity.ScreenNameProvider {

    private static final String TAG = "h";
    private Button nextButton;

    private LinearLayout currentQuestionLayout;

    private SurveyConfig config;

    /**
     * Elapsed-realtime stamp taken when the view is built; submitSurvey passes it to SurveyManager
     * with every payload.
     */
    private long openedAt;

    /**
     * Stays -1 when the config fails to parse, which makes the fewer-than-one-question check in
     * onCreateView finish the activity.
     */
    private int questionCount = -1;

    /**
     * Pager position of the question on screen, moved by the listeners before they call
     * setCurrentItem. It reaches questionCount only when the next button submits the survey, after
     * which a further next tap just finishes the activity.
     */
    private int currentIndex = 0;

    private QuestionPagerAdapter pagerAdapter;

    private List<Question> questions;

    private CustomViewPager questionPager;

    /**
     * These start at -1 so the first tap on each button passes the 700 ms debounce. Each button
     * keeps its own stamp, so taps on different buttons do not block one another.
     */
    private long lastSkipClickTime = -1;
    private long lastCloseClickTime = -1;
    private long lastBackClickTime = -1;
    private long lastNextClickTime = -1;

    private ImageView backButton;

    private TextView skipButton;

    private ImageView closeButton;

    private ProgressBar progressBar;

    private String surveyId;

    /**
     * Set by applyStyles and used by updateNextButton and updateNavigationButtons to tint the next
     * button for its enabled and disabled states, so applyStyles must run before either.
     */
    private int activeColor;
    private int inactiveColor;
    /**
     * Decided in onCreateView from show_progress_bar and forced on under branching; it gates both
     * the progress tint and animateProgress.
     */
    private boolean showProgress;

    /**
     * Target question id for branching, written as a side effect of collectAnswers and its helpers
     * and reset to -1 by the next listener before each collection. -1 means no target, which ends
     * the survey on that next tap.
     */
    private int nextQuestionId = -1;

    /**
     * Answers read from one card. answerIds is what gets submitted; answerLabels holds readable
     * values used only in analytics events; otherAnswers holds free text typed beside a checked
     * option, and textAnswers holds typed answers. submitSurvey sends textAnswers as "others" when
     * present and otherAnswers otherwise.
     */
    static class ResponseBundle {
        JSONArray answerIds = new JSONArray();
        JSONArray answerLabels = new JSONArray();
        JSONArray otherAnswers = new JSONArray();
        JSONArray textAnswers = new JSONArray();

        private ResponseBundle() {
        }
    }

    /**
     * On Lollipop and later, sets enter and exit transitions from the "layoutType" argument:
     * "bottom" slides the card in from the bottom edge, any other value fades. In the slide case
     * one Slide instance serves as both enter and exit transition, so setting its edge after
     * setEnterTransition still affects both; in the fade case enter and exit get separately
     * inflated instances.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TransitionInflater inflater = TransitionInflater.from(getActivity().getApplicationContext());
            Transition transition;
            String layoutType = getArguments().getString("layoutType");

            if (layoutType.equals("bottom")) {
                Slide slideTransition = (Slide) inflater.inflateTransition(R.transition.apx_slide);
                transition = slideTransition;
                setEnterTransition(transition);
                slideTransition.setSlideEdge(Gravity.BOTTOM);
            } else {
                transition = inflater.inflateTransition(R.transition.apx_fade);
                setEnterTransition(inflater.inflateTransition(R.transition.apx_fade));
            }
            setExitTransition(transition);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stamped before parsing, so the time sent on submission counts from view creation.
        openedAt = SystemClock.elapsedRealtime();
        try {
            // A JSONException here is only logged; questions stays null and questionCount stays
            // -1, so the check below ends the activity before either is used.
            config = new SurveyConfig(getArguments().getString("uiJson"), getArguments().getString("uuid"), getArguments().getString("name"));
            surveyId = config.getSurveyId();
            questions = config.getQuestions();
            questionCount = questions.size();
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to parse config", e);
        }
        // An empty question list also lands here; the activity is finished and the fragment gets
        // no view.
        if (questionCount < 1) {
            Logger.e(TAG, "No questions found", null);
            getActivity().finish();
            return null;
        }
        int i = 0;
        // Maps question id to pager position for branching jumps; for ids 10, 20 and 30 it holds
        // {10:0, 20:1, 30:2}. A repeated id keeps the later position, since put overwrites.
        final HashMap<Integer, Integer> indexByQuestionId = new HashMap<>();
        for (; i < questionCount; i++) {
            indexByQuestionId.put(questions.get(i).getId(), i);
        }
        // Each flag defaults to true when the config omits it; skip and previous can still be
        // turned off below when branching is on.
        boolean isSkipEnabled = config.optBoolean("is_skip_enabled", true);
        final boolean isCancelEnabled = config.optBoolean("is_cancel_enabled", true);
        boolean isPreviousEnabled = config.optBoolean("is_previous_enabled", true);

        // Final because the close listener reuses it, so the close event carries the same
        // survey_id attribute.
        final Attributes attributes = new Attributes();
        attributes.putAttribute("survey_id", surveyId);
        IxtelinSDK.logAppEvent("apx_survey_launched", attributes);
        ContextEvaluator.getInstance().updateShowCount(surveyId);

        View view = inflater.inflate(R.layout.apx_survey_questions_layout, container, false);

        // Background color to the card view
        int extColor = SurveyStyler.parseColor(config.optString("question_background_color"), R.color.apx_color_white);
        // The question background drawable is tinted with question_background_color, white by
        // default, and set on the root view.
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.apx_question_bg);
        SurveyStyler.applyColor(extColor, drawable);
        view.setBackground(drawable);

        // Density is only used to turn the 15 dp side margin of the centered card into pixels.
        double densityDpi = getResources().getDisplayMetrics().densityDpi;
        int extWidth;
        int extHeight = 0;

        // From Marshmallow on, height is read from the default display through WindowManager; if
        // the service is missing, the metrics stay zeroed and the card height becomes 0. Earlier
        // versions read the resources' display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();

            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(metrics);
            }
            extHeight = metrics.heightPixels / 2;
        } else {
            extHeight = getResources().getDisplayMetrics().heightPixels / 2;
        }
        // Card height is three quarters of the screen height
        extHeight += extHeight / 2;
        // Worked example: a 1920 px display gives 960, then 960 + 480 = 1440 px of card height.
        // "center" wraps the width with 15 dp side margins and centers the card; "bottom" spans
        // the width and sits at the bottom; any other position keeps the layout params the
        // inflater gave the view.
        switch (config.getPosition()) {
            case "center":
                extWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                int extMargin = SurveyStyler.dpToPx(densityDpi, 15.0);
                FrameLayout.LayoutParams centerLayout = new FrameLayout.LayoutParams(extWidth, extHeight);
                centerLayout.setMargins(extMargin, 0, extMargin, 0);
                centerLayout.gravity = Gravity.CENTER;
                view.setLayoutParams(centerLayout);
                break;
            case "bottom":
                extWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                FrameLayout.LayoutParams bottomLayout = new FrameLayout.LayoutParams(extWidth, extHeight);
                bottomLayout.gravity = Gravity.BOTTOM;
                view.setLayoutParams(bottomLayout);
                break;
            default:
                break;
        }
        // Under branching, progress is always shown and skip and previous are turned off, so the
        // next button, whose target comes from the answer, is the only way to move between
        // questions.
        showProgress = config.optBoolean("show_progress_bar", true);

        if (config.isBranchingEnabled()) {
            showProgress = true;
            isSkipEnabled = false;
            isPreviousEnabled = false;
        }
        // Progress starts at 0 and only moves through animateProgress as the listeners change
        // pages.
        progressBar = (ProgressBar) view.findViewById(R.id.apx_progress_bar);
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        skipButton = (TextView) view.findViewById(R.id.apx_skip);
        closeButton = (ImageView) view.findViewById(R.id.apx_close_icon);
        backButton = (ImageView) view.findViewById(R.id.apx_back_button);
        questionPager = view.findViewById(R.id.apx_questions_container);
        // Page changes are made through setCurrentItem calls in the button listeners below.
        questionPager.setPagingEnabled(false);
        nextButton = view.findViewById(R.id.apx_next_button);

        // The adapter receives the next button and, through showQuestion below, one QuestionView
        // per question in question order, so adapter positions match indexes into questions.
        pagerAdapter = new QuestionPagerAdapter(getResources(), config, nextButton);

        // Must follow the findViewById calls above, since it tints these views, and precede any
        // next-button state update, since it sets activeColor and inactiveColor.
        applyStyles();

        // With one question the first page is also the last, so the button reads as submit and
        // progress and skip are hidden.
        if (questionCount == 1) {
            nextButton.setText(R.string.apx_submit_button_text);
            progressBar.setVisibility(View.GONE);
            skipButton.setVisibility(View.INVISIBLE);
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 700 ms of the last accepted one are ignored. The finish check comes
                // before the stamp is updated, so a tap after submission finishes the activity
                // without refreshing the debounce time.
                long ts = System.currentTimeMillis();
                if ((ts - lastNextClickTime) > 700) {
                    if (currentIndex >= questionCount) {
                        getActivity().finish();
                        return;
                    }
                    lastNextClickTime = ts;
                    // Cleared so a target left by an earlier collection, including one from
                    // logQuestionAnswers, cannot carry over; without a selection that sets it,
                    // branching treats the answer as the end of the survey.
                    nextQuestionId = -1;
                    currentQuestionLayout = pagerAdapter.getCardView(currentIndex);
                    if (currentQuestionLayout != null) {
                        // The question text becomes part of the event name, "apx_survey_" followed
                        // by the text, with the chosen labels attached when any exist.
                        String qText = ((TextView) currentQuestionLayout.findViewById(R.id.apx_question)).getText().toString();
                        ResponseBundle responseBundle = collectAnswers(currentQuestionLayout, currentIndex);

                        Attributes attributes = new Attributes();
                        attributes.putAttribute("survey_id", surveyId);
                        if (responseBundle.answerLabels.length() > 0) {
                            attributes.putAttribute("answers", responseBundle.answerLabels.toString());
                        }
                        IxtelinSDK.logAppEvent("apx_survey_" + qText, attributes);
                    }
                    // Worked example under branching with ids mapped {10:0, 20:1, 30:2}: an answer
                    // pointing at 30 moves to index 2; an answer pointing at 99, which is not in
                    // the map, or no target at all, sets currentIndex to questionCount and
                    // submits.
                    if (!config.isBranchingEnabled()) {
                        currentIndex++;
                    } else {
                        if (nextQuestionId == -1) {
                            currentIndex = questionCount;
                        } else {
                            Integer nextIndex = indexByQuestionId.get(nextQuestionId);
                            currentIndex = nextIndex != null ? nextIndex : questionCount;
                        }
                    }

                    // Reaching questionCount submits every card as completed. Otherwise the new
                    // card's answer state sets the next button, progress animates toward the new
                    // position, and the pager moves to it.
                    if (currentIndex == questionCount) {
                        submitSurvey(true);
                    } else {
                        currentQuestionLayout = pagerAdapter.getCardView(currentIndex);
                        if (currentQuestionLayout != null) {
                            updateNextButton(currentQuestionLayout);
                        }
                        animateProgress();
                        questionPager.setCurrentItem(currentIndex);
                        pagerAdapter.refreshCurrentPage();
                    }
                }
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ts = System.currentTimeMillis();
                if ((ts - lastSkipClickTime) > 700) {
                    lastSkipClickTime = ts;
                    // The current answers are logged as an event but not kept for submission;
                    // submitSurvey reads the card again when it runs.
                    logQuestionAnswers();

                    // Skipping works only when a later question exists, so the last question
                    // cannot be skipped. The pager is moved relative to its own current item,
                    // which matches currentIndex because every listener moves both together.
                    if ((currentIndex + 1) < questionCount) {
                        currentIndex++;
                        currentQuestionLayout = pagerAdapter.getCardView(currentIndex);
                        if (currentQuestionLayout != null) {
                            updateNextButton(currentQuestionLayout);
                        }
                        animateProgress();
                        questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                        pagerAdapter.refreshCurrentPage();

                        Attributes attributes = new Attributes();
                        attributes.putAttribute("survey_id", surveyId);
                        // Uses the index after the increment, so skipping the first question
                        // reports "question 1".
                        attributes.putAttribute("where", "question " + currentIndex);
                        IxtelinSDK.logAppEvent("apx_survey_skip_button_clicked", attributes);
                    }
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ts = System.currentTimeMillis();
                if ((ts - lastCloseClickTime) > 700) {
                    lastCloseClickTime = ts;
                    logQuestionAnswers();
                    // Answers for questions before the current one are submitted as a partial
                    // survey, then the close event is logged with the attributes built in
                    // onCreateView and the activity is finished.
                    submitSurvey(false);
                    IxtelinSDK.logAppEvent("apx_survey_close_button_clicked", attributes);
                    getActivity().finish();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ts = System.currentTimeMillis();
                if ((ts - lastBackClickTime) > 700) {
                    lastBackClickTime = ts;
                    logQuestionAnswers();

                    // Stepping back leaves the answers on later cards in their views, so they are
                    // read again if those cards are collected later.
                    if ((currentIndex - 1) >= 0) {
                        currentIndex--;
                        currentQuestionLayout = pagerAdapter.getCardView(currentIndex);
                        if (currentQuestionLayout != null) {
                            updateNextButton(currentQuestionLayout);
                        }
                        animateProgress();
                        questionPager.setCurrentItem(questionPager.getCurrentItem() - 1);
                        pagerAdapter.refreshCurrentPage();
                    }
                }
            }
        });

        // Builds the pages in order before the adapter is attached, so position i shows
        // questions.get(i).
        for (int questionIndex = 0; questionIndex < questionCount; questionIndex++) {
            showQuestion(questionIndex);
        }

        // Only the first page gets its navigation state here; the page listener is registered
        // after setAdapter, so it handles later pages but not the initial one.
        if (currentIndex == 0) {
            updateNavigationButtons(isCancelEnabled, isSkipEnabled);
        }

        questionPager.setAdapter(pagerAdapter);
        // With the limit set to the question count, every page stays within the retained range of
        // the current one, so listeners and submitSurvey can read answers from cards that are off
        // screen.
        questionPager.setOffscreenPageLimit(questionCount);

        addPageListener(questionPager, isCancelEnabled, isSkipEnabled, isPreviousEnabled);
        return view;
    }

    /**
     * Besides naming the screen, logs the current answers and submits those before currentIndex as
     * a partial survey. The label is 1-based: currentIndex 2 gives "question 3".
     */
    @Override
    public String getScreenName() {
        logQuestionAnswers();
        submitSurvey(false);
        int screenIndex = currentIndex;
        return "question " + (screenIndex + 1);
    }

    /**
     * Redirects through the hosting SurveyActivity only when redirect is enabled and a URL is set;
     * submitSurvey calls this after a completed submission.
     */
    public void finishSurvey() {
        if (config.isRedirectEnabled() && !TextUtils.isEmpty(config.getRedirectUrl())) {
            ((SurveyActivity) getActivity()).redirect();
        }
    }

    /**
     * Clamps the index into range, so -1 becomes 0 and 7 with five questions becomes 4. Pages are
     * appended to the adapter in call order, so the loop in onCreateView must call this with
     * ascending indexes.
     */
    private void showQuestion(int i) {
        if (i < 0) {
            i = 0;
        } else if (i >= questionCount) {
            i = questionCount - 1;
        }
        Question question = questions.get(i);
        currentQuestionLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.apx_layout_question, null);

        currentQuestionLayout.setTag(question.getId());
        currentQuestionLayout.setId(question.getId());

        QuestionView questionView = new QuestionView(question, getActivity());

        pagerAdapter.addQuestion(questionView);
    }

    /**
     * Reads the answer state of one card by question type and returns it as a ResponseBundle;
     * types other than 1, 2, 4, 5 and 6 give an empty bundle. With branching on it also writes
     * nextQuestionId. A JSONException stops collection and returns whatever was gathered so far.
     */
    private ResponseBundle collectAnswers(View view, int i) {
        ResponseBundle extRBundle = new ResponseBundle();

        try {
            extRBundle.answerIds = new JSONArray();
            extRBundle.answerLabels = new JSONArray();
            extRBundle.otherAnswers = new JSONArray();
            extRBundle.textAnswers = new JSONArray();

            Question question = questions.get(i);
            int type = question.getType();

            // Types 1 and 2 are answered through option views
            if (type == 1 || type == 2) {
                LinearLayout answerLayout = (LinearLayout) view.findViewById(R.id.apx_options);

                int optCount = answerLayout.getChildCount();

                // Each checked option adds its tag as id and its text as label, so several checked
                // options yield several entries in view order.
                for (int optIndex = 0; optIndex < optCount; optIndex++) {
                    OptionView optionView = (OptionView) answerLayout.getChildAt(optIndex);
                    if (optionView.isChecked()) {
                        extRBundle.answerIds.put(((Integer) optionView.getTag()).intValue());
                        String optionString = ((TextView) optionView.findViewById(R.id.apx_text)).getText().toString();
                        extRBundle.answerLabels.put(optionString);

                        // A checked option with typed other text also adds an {id, answer} object,
                        // which submitSurvey sends as "others" when the card has no textAnswers.
                        String otherString = optionView.getOtherText();
                        if (otherString != null) {
                            JSONObject otherObject = new JSONObject();
                            otherObject.put("id", optionView.getTag());
                            otherObject.put("answer", otherString);
                            extRBundle.otherAnswers.put(otherObject);
                        }

                        // With several checked options the last one's target wins; a checked
                        // option on a type 2 question clears the target, so under branching that
                        // question ends the survey.
                        if (config.isBranchingEnabled()) {
                            nextQuestionId = optionView.getNextQuestionId();
                            if (question.getType() == 2) {
                                nextQuestionId = -1;
                            }
                        }
                    }
                }
            } else if (type != 6) {
                if (type != 4) {
                    // Type 5 reads the single text input on the card; typed text is recorded,
                    // while an empty box records nothing.
                    if (type == 5) {
                        LinearLayout tinyTextLayout = (LinearLayout) view.findViewById(R.id.apx_text_based_question);
                        EditText tinyTextInput = (EditText) tinyTextLayout.findViewById(R.id.apx_text_response);
                        collectTextAnswer(tinyTextInput, extRBundle, question, false);
                    }
                } else {
                    // Ten-point scales live in a separate container from other scales; within
                    // either, the style picks one of three layouts, and a style other than
                    // numbers, classic or stylized leaves checkedLayout null so no answer is read.
                    RatingQuestion ratingQuestion = (RatingQuestion) question;
                    String style = ratingQuestion.getStyle();
                    int scale = ratingQuestion.getScale();

                    LinearLayout checkedLayout = null;
                    LinearLayout ratingContainer;
                    if (scale != 10) {
                        ratingContainer = (LinearLayout) view.findViewById(R.id.apx_rating);
                        LinearLayout check = (LinearLayout) ratingContainer.findViewById(R.id.numbers_layout);
                        LinearLayout check1 = (LinearLayout) ratingContainer.findViewById(R.id.classic_layout);
                        LinearLayout check2 = (LinearLayout) ratingContainer.findViewById(R.id.stylized_layout);
                        switch (style) {
                            case "numbers":
                                checkedLayout = check;
                                break;
                            case "classic":
                                checkedLayout = check1;
                                break;
                            case "stylized":
                                checkedLayout = check2;
                                break;
                        }
                    } else {
                        ratingContainer = (LinearLayout) view.findViewById(R.id.apx_ten_scale_rating);
                        LinearLayout check3 = (LinearLayout) ratingContainer.findViewById(R.id.numbers_layout);
                        LinearLayout check4 = (LinearLayout) ratingContainer.findViewById(R.id.classic_layout);
                        LinearLayout check5 = (LinearLayout) ratingContainer.findViewById(R.id.stylized_layout);
                        switch (style) {
                            case "numbers":
                                checkedLayout = check3;
                                break;
                            case "classic":
                                checkedLayout = check4;
                                break;
                            case "stylized":
                                checkedLayout = check5;
                                break;
                        }
                    }
                    if (checkedLayout != null) {
                        int count2 = checkedLayout.getChildCount();
                        // On a ten-point scale each child is a row whose children are the rating
                        // cells; on other scales each child is itself a cell. Every cell is passed
                        // on, and collectRatingAnswer keeps only the selected ones.
                        for (int checkedIndex = 0; checkedIndex < count2; checkedIndex++) {
                            ViewGroup ratingOptionLayout = (ViewGroup) checkedLayout.getChildAt(checkedIndex);
                            int childCount = ratingOptionLayout.getChildCount();
                            if (scale == 10) {
                                for (int k = 0; k < childCount; k++) {
                                    ViewGroup scaleLayout = (ViewGroup) ratingOptionLayout.getChildAt(k);
                                    collectRatingAnswer(scaleLayout, extRBundle, ratingQuestion, ratingContainer);
                                }
                            } else {
                                collectRatingAnswer(ratingOptionLayout, extRBundle, ratingQuestion, ratingContainer);
                            }
                        }
                    }
                }
            } else {
                // A yes or no option counts as chosen when its tag equals the question id; no is
                // checked first, so if both carry the id only "No" is recorded, with the tag as
                // answer id.
                LinearLayout yesNoLayout = (LinearLayout) view.findViewById(R.id.apx_yes_or_no_layout);
                LinearLayout noOption = (LinearLayout) yesNoLayout.findViewById(R.id.apx_no_layout);
                LinearLayout yesOption = (LinearLayout) yesNoLayout.findViewById(R.id.apx_yes_layout);

                Object noTag = noOption.getTag();
                Object yesTag = yesOption.getTag();

                if (noTag != null && ((Integer) noTag).intValue() == question.getId()) {
                    extRBundle.answerIds.put(noTag);
                    extRBundle.answerLabels.put("No");
                } else if (yesTag != null && ((Integer) yesTag).intValue() == question.getId()) {
                    extRBundle.answerIds.put(yesTag);
                    extRBundle.answerLabels.put("Yes");
                }
            }
        } catch (JSONException ignored) {
        }
        return extRBundle;
    }

    /**
     * Worked example: a tag of "-7" gives the substring "7" and the number 7, which is added as
     * both answer id and label; tags without the prefix are skipped. Branching looks the rating up
     * as a string key, so next ids {"7": 30} give 30 and a missing key gives -1. The lookup runs
     * after the follow-up text is collected, so its result is what stays in nextQuestionId.
     */
    private void collectRatingAnswer(View scaleView, ResponseBundle responseBundle, RatingQuestion question, LinearLayout ratingContainerView) {
        String scaleValue = (String) scaleView.getTag();

        // A selected rating carries its value in the tag, prefixed with "-"
        if (scaleValue.startsWith("-")) {
            int numericValue = Integer.parseInt(scaleValue.substring(scaleValue.indexOf("-") + 1));

            responseBundle.answerIds.put(numericValue);
            responseBundle.answerLabels.put(numericValue);

            LinearLayout npsLayout = (LinearLayout) ratingContainerView.findViewById(R.id.apx_nps_question);

            // The follow-up text is read only when the question has one and its section is
            // visible; a typed follow-up adds its own id to answerIds next to the rating.
            if (question.hasTextInput() && npsLayout.getVisibility() == View.VISIBLE) {
                LinearLayout textContainer = (LinearLayout) npsLayout.findViewById(R.id.apx_text_based_question);
                EditText textInput = (EditText) textContainer.findViewById(R.id.apx_text_response);
                collectTextAnswer(textInput, responseBundle, question, true);
            }

            if (config.isBranchingEnabled()) {
                JSONObject nextIds = question.getNextQuestionIds();
                String nextId = Integer.toString(numericValue);
                if (nextIds != null) {
                    nextQuestionId = nextIds.optInt(nextId, -1);
                } else {
                    nextQuestionId = -1;
                }
            }
        }
    }

    /**
     * Sends the current card's answers as an analytics event, only when at least one label was
     * collected. Its collectAnswers call can overwrite nextQuestionId, which the next listener
     * clears before relying on it.
     */
    private void logQuestionAnswers() {
        currentQuestionLayout = pagerAdapter.getCardView(currentIndex);
        if (currentQuestionLayout != null) {
            ResponseBundle bundle = collectAnswers(currentQuestionLayout, currentIndex);

            if (bundle.answerLabels.length() > 0) {
                String question = ((TextView) currentQuestionLayout.findViewById(R.id.apx_question)).getText().toString();
                Attributes attributes = new Attributes();
                attributes.putAttribute("survey_id", surveyId);
                attributes.putAttribute("answers", bundle.answerLabels.toString());

                IxtelinSDK.logAppEvent("apx_survey_" + question, attributes);
            }
        }
    }

    /**
     * A completed survey covers every page; a partial one covers only pages before currentIndex,
     * so at currentIndex 2 cards 0 and 1 are read and the page on screen is left out. Questions
     * with no answer id are dropped from the payload.
     */
    private void submitSurvey(boolean completed) {

        int count = pagerAdapter.getCount();
        int index = 0;

        if (!completed) {
            count = currentIndex;
        }

        JSONObject payload = new JSONObject();
        JSONArray responses = new JSONArray();
        try {
            while (index < count) {
                LinearLayout currentQuestionLayout = pagerAdapter.getCardView(index);

                if (currentQuestionLayout != null) {
                    ResponseBundle responseBundle = collectAnswers(currentQuestionLayout, index);

                    if (responseBundle.answerIds.length() > 0) {
                        JSONObject response = new JSONObject();
                        // The question id is taken from questions by the same index, which holds
                        // because adapter positions follow question order.
                        response.put("question_id", questions.get(index).getId());
                        response.put("answers", responseBundle.answerIds);
                        if (responseBundle.textAnswers.length() > 0) {
                            response.put("others", responseBundle.textAnswers);
                        } else if (responseBundle.otherAnswers.length() > 0) {
                            response.put("others", responseBundle.otherAnswers);
                        }
                        responses.put(response);
                    }
                }
                index++;
            }
            // Nothing is submitted when no question was answered; the activity is just finished.
            // Otherwise it finishes right after submission unless redirect is enabled, in which
            // case a completed survey hands over to finishSurvey.
            if (responses.length() > 0) {
                payload.put("survey_id", surveyId);
                payload.put("responses", responses);
                SurveyManager.getInstance().submit(payload, openedAt, completed);

                if (!config.isRedirectEnabled()) {
                    getActivity().finish();
                }
                // The completed event and the redirect happen only for full submissions, never for
                // partial ones from close or getScreenName.
                if (completed) {
                    finishSurvey();
                    final Attributes attributes = new Attributes();
                    attributes.putAttribute("survey_id", surveyId);
                    IxtelinSDK.logAppEvent("apx_survey_completed", attributes);
                }
            } else {
                getActivity().finish();
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * For a main text question under branching, the target comes from the question's
     * next_question_id config whether or not anything was typed. A non-empty answer is recorded
     * with the input's tag as id, both in answerIds and as an {id, answer} object in textAnswers;
     * an empty follow-up under branching clears the target, and an empty answer records nothing.
     */
    private void collectTextAnswer(EditText editText, ResponseBundle responseBundle, Question question, boolean isFollowUp) {
        String answerValue = editText.getText().toString();

        try {
            if (!isFollowUp && config.isBranchingEnabled()) {
                TextQuestion textQuestion = (TextQuestion) question;
                nextQuestionId = textQuestion.getConfig().optInt("next_question_id", -1);
            }
            if (answerValue.length() > 0) {
                responseBundle.answerIds.put(((Integer) editText.getTag()).intValue());
                responseBundle.answerLabels.put(answerValue);
                JSONObject textAnswerObject = new JSONObject();
                textAnswerObject.put("id", editText.getTag());
                textAnswerObject.put("answer", answerValue);
                responseBundle.textAnswers.put(textAnswerObject);
            } else if (isFollowUp && config.isBranchingEnabled()) {
                nextQuestionId = -1;
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Enables the next button when the card holds an answer: any checked option, any rating cell
     * whose tag starts with "-", or non-empty text. Optional questions enable it without an
     * answer, except ratings, which need a selection. For example, a required text question with
     * an empty box stays disabled, while an optional multiple-choice question with nothing checked
     * is enabled. The button is then tinted active or inactive.
     */
    private void updateNextButton(LinearLayout layout) {
        // Clamps the shared currentIndex itself, not a copy, before picking the question.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= questionCount) {
            currentIndex = questionCount - 1;
        }
        Question question = questions.get(currentIndex);

        int nextButtonInit;
        LinearLayout checkLayout;
        String answerText;
        LinearLayout optionsLayout = (LinearLayout) layout.findViewById(R.id.apx_options);

        // Any card with an options container takes this path whatever the question type.
        if (optionsLayout != null) {
            nextButtonInit = 0;
            int count = optionsLayout.getChildCount();
            int optIndex = 0;
            while (optIndex < count) {
                if (((OptionView) optionsLayout.getChildAt(optIndex)).isChecked()) {
                    nextButtonInit = 1;
                }
                optIndex++;
            }
        } else if (question.getType() == 4) {
            RatingQuestion ratingQuestion = (RatingQuestion) question;
            String style = ratingQuestion.getStyle();
            if (ratingQuestion.getScale() != 10) {
                LinearLayout ratingLayout = (LinearLayout) layout.findViewById(R.id.apx_rating);
                LinearLayout numbersLayout = (LinearLayout) ratingLayout.findViewById(R.id.numbers_layout);
                LinearLayout classicLayout = (LinearLayout) ratingLayout.findViewById(R.id.classic_layout);
                LinearLayout stylizedLayout = (LinearLayout) ratingLayout.findViewById(R.id.stylized_layout);

                switch (style) {
                    case "numbers":
                        checkLayout = numbersLayout;
                        break;
                    case "classic":
                        checkLayout = classicLayout;
                        break;
                    case "stylized":
                        checkLayout = stylizedLayout;
                        break;
                    default:
                        checkLayout = null;
                        break;
                }
            } else {
                LinearLayout ratingLayout = (LinearLayout) layout.findViewById(R.id.apx_ten_scale_rating);
                LinearLayout numbersLayout = (LinearLayout) ratingLayout.findViewById(R.id.numbers_layout);
                LinearLayout classicLayout = (LinearLayout) ratingLayout.findViewById(R.id.classic_layout);
                LinearLayout stylizedLayout = (LinearLayout) ratingLayout.findViewById(R.id.stylized_layout);

                switch (style) {
                    case "numbers":
                        checkLayout = numbersLayout;
                        break;
                    case "classic":
                        checkLayout = classicLayout;
                        break;
                    case "stylized":
                        checkLayout = stylizedLayout;
                        break;
                    default:
                        checkLayout = null;
                        break;
                }
            }
            if (checkLayout != null) {
                int count2 = checkLayout.getChildCount();
                nextButtonInit = 0;
                for (int scaleIndex = 0; scaleIndex < count2; scaleIndex++) {
                    ViewGroup scaleLayout = (ViewGroup) checkLayout.getChildAt(scaleIndex);
                    int childCount = scaleLayout.getChildCount();

                    // On a ten-point scale every cell of each row is tested; answerText is then
                    // left at the row's last cell and tested once more below.
                    if (ratingQuestion.getScale() == 10) {
                        answerText = null;
                        for (int k = 0; k < childCount; k++) {
                            ViewGroup ratingLayout = (ViewGroup) scaleLayout.getChildAt(k);
                            answerText = (String) ratingLayout.getTag();
                            if (answerText != null && answerText.startsWith("-")) {
                                nextButtonInit = 1;
                            }
                        }
                    } else {
                        answerText = (String) scaleLayout.getTag();
                    }
                    if (answerText != null && answerText.startsWith("-")) {
                        nextButtonInit = 1;
                    }
                }
            } else {
                nextButtonInit = 0;
            }
        } else {
            nextButtonInit = 0;
        }
        // Text questions are judged by the typed content; for every other type answerText is
        // cleared so a leftover rating tag is not counted as typed text.
        if (question.getType() == 5) {
            LinearLayout textLayout = (LinearLayout) layout.findViewById(R.id.apx_text_based_question);

            EditText textInput = (EditText) textLayout.findViewById(R.id.apx_text_response);

            answerText = textInput.getText().toString();
        } else {
            answerText = null;
        }
        if ((nextButtonInit != 0 || (answerText != null && answerText.length() > 0)) || (!question.isRequired() && question.getType() != 4)) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
        if (nextButton.isEnabled()) {
            SurveyStyler.applyColor(activeColor, (View) nextButton);
        } else {
            SurveyStyler.applyColor(inactiveColor, (View) nextButton);
        }
    }

    /**
     * Sets the first page's controls: back hidden, close per the cancel flag, and skip hidden for
     * required, last or rating questions and otherwise per the skip flag. The next button takes
     * the question's own label when set and starts disabled for required and rating questions, as
     * nothing is answered yet.
     */
    private void updateNavigationButtons(boolean isCancelEnabled, boolean isSkipEnabled) {
        backButton.setVisibility(View.INVISIBLE);
        if (isCancelEnabled) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.INVISIBLE);
        }

        int i = currentIndex;
        Question question = questions.get(i);

        int nextButtonColor;
        if (question.isRequired() || i == questionCount - 1 || question.getType() == 4) {
            skipButton.setVisibility(View.INVISIBLE);
        } else {
            skipButton.setVisibility(isSkipEnabled ? View.VISIBLE : View.INVISIBLE);
        }

        if (question.getButtonText() != null) {
            nextButton.setText(question.getButtonText());
        }

        if (question.isRequired() || question.getType() == 4) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
        if (nextButton.isEnabled()) {
            nextButtonColor = activeColor;
        } else {
            nextButtonColor = inactiveColor;
        }
        SurveyStyler.applyColor(nextButtonColor, (View) nextButton);
    }

    /**
     * Each color is parsed from its config key with a resource color as fallback. The progress
     * tint is applied only when the bar is shown, and showProgress is already settled here,
     * branching override included.
     */
    private void applyStyles() {

        int skipTextColor = SurveyStyler.parseColor(config.optString("skip_text_color"), R.color.apx_skip_text_color);
        int cancelButtonColor = SurveyStyler.parseColor(config.optString("cancel_button_color"), R.color.apx_skip_text_color);
        int previousButtonColor = SurveyStyler.parseColor(config.optString("previous_button_color"), R.color.apx_skip_text_color);

        int progressBarColor = SurveyStyler.parseColor(config.optString("progress_bar_color"), R.color.apx_progress_indicator_background_filled);
        int submitTextColor = SurveyStyler.parseColor(config.optString("submit_text_color"), R.color.apx_color_white);
        SurveyStyler.parseColor(config.optString("counter_text_color"), R.color.apx_black_color);

        activeColor = SurveyStyler.parseColor(config.optString("submit_active_color"), R.color.apx_submit_button_bg_color_green);
        inactiveColor = SurveyStyler.parseColor(config.optString("submit_inactive_color"), R.color.apx_submit_button_bg_color_green_inactive);

        SurveyStyler.applyColor(skipTextColor, skipButton);
        SurveyStyler.applyColor(submitTextColor, nextButton);
        SurveyStyler.applyColor(cancelButtonColor, closeButton);
        SurveyStyler.applyColor(previousButtonColor, backButton);

        if (showProgress) {
            progressBar.getProgressDrawable().setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN);
        }
    }

    private void animateProgress() {
        if (showProgress) {
            // Integer percentage of questions passed: currentIndex 2 of 5 gives 40. The bar
            // animates from its current value over 700 ms with deceleration, and going back lowers
            // it the same way.
            int progress = currentIndex * 100 / questionCount;

            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress);

            animation.setDuration(700);
            animation.setInterpolator(new DecelerateInterpolator());

            animation.start();
        }
    }

    /**
     * Keeps the navigation controls in step with the page on screen. Page 0 hides back and shows
     * close per the cancel flag; later pages show back per the previous flag and leave close as it
     * was.
     */
    private void addPageListener(final CustomViewPager questionPager, final boolean isCancelEnabled, final boolean isSkipEnabled, final boolean isPreviousEnabled) {

        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {

                if (i == 0) {
                    backButton.setVisibility(View.INVISIBLE);
                    if (!isCancelEnabled) {
                        closeButton.setVisibility(View.INVISIBLE);
                    } else {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                } else if (i > 0 && i < questionCount) {
                    if (!isPreviousEnabled) {
                        backButton.setVisibility(View.INVISIBLE);
                    } else {
                        backButton.setVisibility(View.VISIBLE);
                    }
                }

                // The label falls back to the submit text on the last question and to "Next"
                // elsewhere; the check uses currentIndex, which the listeners set to the new page
                // before moving the pager.
                Question question = questions.get(i);
                String buttonText;
                if (question.getButtonText() != null) {
                    buttonText = question.getButtonText();
                    nextButton.setText(buttonText);
                } else if (currentIndex + 1 == questionCount) {
                    nextButton.setText(R.string.apx_submit_button_text);
                } else {
                    buttonText = "Next";
                    nextButton.setText(buttonText);
                }

                // Skip follows the same rule as updateNavigationButtons: hidden on required, last
                // and rating questions, otherwise shown per the skip flag.
                int skipVisibility;
                if (question.isRequired() || i == questionCount - 1 || question.getType() == 4) {
                    skipButton.setVisibility(View.INVISIBLE);
                } else {
                    skipVisibility = isSkipEnabled ? View.VISIBLE : View.INVISIBLE;
                    skipButton.setVisibility(skipVisibility);
                }
            }
        });

    }

}
