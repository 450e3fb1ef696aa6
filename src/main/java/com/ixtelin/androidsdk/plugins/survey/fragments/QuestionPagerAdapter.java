/*
 * Builds the pages of a survey pager, inflating one question card per page and filling it
 * according to the question's type: choice options, a rating scale, a free-text field or a yes/no
 * pair. Clicks on these controls record their selection in view tags and set the enabled state and
 * color of the one shared submit button. A rating pick can open a text follow-up inside the rating
 * layout, or fire a redirection and then click submit in code. Colors from the survey config are
 * resolved once in the constructor, partly into static OptionView fields that every OptionView
 * made later reads. Questions are appended with addQuestion, and cardViews keeps one slot per
 * question that holds the card while its page exists and null otherwise.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.SurveyStyler;
import com.ixtelin.androidsdk.plugins.survey.model.ChoiceOption;
import com.ixtelin.androidsdk.plugins.survey.model.ChoiceQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.TextQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pager adapter whose page count is the number of added questions; each page is built fresh in
 * instantiateItem and dropped in destroyItem.
 */
class QuestionPagerAdapter extends BasePagerAdapter {
  /**
   * Tag passed to every Logger.e call in this adapter.
   */
  private static final String logTag = "d";
  /**
   * Kept the same size as questions: index i holds page i's card while that page is instantiated,
   * or null otherwise, so instantiateItem and destroyItem can set by position without going out of
   * bounds.
   */
  private final List<LinearLayout> cardViews = new ArrayList<>();
  private final List<QuestionView> questions = new ArrayList<>();

  private final Resources resources;
  private final Button submitButton;

  /**
   * Highlight colors for rating options, keyed by a prefix plus the option's tag: "t0" to "t10"
   * for the eleven options of a ten-point scale, and "f1" to "f5" for a five-point scale.
   */
  private final HashMap<String, Integer> colorMap;

  /**
   * Themes applied to stylized rating backgrounds on API 21 and above, one when an option is
   * picked and one when it is cleared.
   */
  private final Resources.Theme unselectedTheme;
  private final Resources.Theme selectedTheme;

  private int questionTextColor;
  private int submitActiveColor;
  private int submitInactiveColor;

  /**
   * Loaded in renderYesNoQuestion on API 21 and above; each yes/no page rendered reassigns these
   * shared fields.
   */
  private VectorDrawable yesSelectedBackground;
  private VectorDrawable noSelectedBackground;
  private VectorDrawable unselectedBackground;

  /**
   * Set by the yes/no click handlers just before applyYesNoColors reads them.
   */
  private int yesTextColor;
  private int noTextColor;

  /**
   * Config colors are resolved first, then the rating color table and the two emoji themes are
   * built from the given Resources.
   */
  QuestionPagerAdapter(Resources resources, SurveyConfig surveyConfig, Button submitButton) {
    this.resources = resources;
    this.submitButton = submitButton;
    applySurveyColors(surveyConfig);

    colorMap = new HashMap<>();

    colorMap.put("t0", Color.parseColor("#E5510A"));
    colorMap.put("t1", Color.parseColor("#EF6421"));
    colorMap.put("t2", Color.parseColor("#EA731D"));
    colorMap.put("t3", Color.parseColor("#EA8F4D"));
    colorMap.put("t4", Color.parseColor("#F1B052"));
    colorMap.put("t5", Color.parseColor("#F8C94F"));
    colorMap.put("t6", Color.parseColor("#F6DE4F"));
    colorMap.put("t7", Color.parseColor("#D7D55A"));
    colorMap.put("t8", Color.parseColor("#B7CF6A"));
    colorMap.put("t9", Color.parseColor("#A3CF6A"));
    colorMap.put("t10", Color.parseColor("#7BB65C"));

    colorMap.put("f1", Color.parseColor("#E5510A"));
    colorMap.put("f2", Color.parseColor("#EA731D"));
    colorMap.put("f3", Color.parseColor("#F8C94F"));
    colorMap.put("f4", Color.parseColor("#A3CF6A"));
    colorMap.put("f5", Color.parseColor("#7BB65C"));

    // Each theme is a new Theme from these Resources with one style applied without forcing over
    // existing attributes.
    unselectedTheme = resources.newTheme();
    unselectedTheme.applyStyle(R.style.ApxEmojiUnselected, false);
    selectedTheme = resources.newTheme();
    selectedTheme.applyStyle(R.style.ApxEmojiSelected, false);
  }

  /**
   * Hides the two layouts not named by ratingStyle and returns the one to show, with its option
   * views in rating order, lowest first. For an unknown style both parts of the pair are null and
   * no visibility changes. Example: "numbers" with scale 5 gives numbers_layout and the five views
   * apx_one to apx_five.
   */
  private Pair<LinearLayout, LinearLayout[]> findOptionLayouts(LinearLayout numbers_layout, LinearLayout stylized_layout,
      LinearLayout classic_layout, String ratingStyle, int ratingScale) {
    LinearLayout ratingLayoutToShow = null;
    // A ten-point scale runs from 0 to 10, so it needs 11 slots; a five-point scale needs 5.
    LinearLayout[] options = new LinearLayout[(ratingScale == 10 ? 11 : ratingScale)];

    switch (ratingStyle) {

      case "numbers":
        stylized_layout.setVisibility(View.GONE);
        classic_layout.setVisibility(View.GONE);
        ratingLayoutToShow = numbers_layout;

        // The else branch fills indices 0 to 10, matching the 11 slots made for a scale of 10.
        if (ratingScale == 5) {
          options[0] = (LinearLayout) numbers_layout.findViewById(R.id.apx_one);
          options[1] = (LinearLayout) numbers_layout.findViewById(R.id.apx_two);
          options[2] = (LinearLayout) numbers_layout.findViewById(R.id.apx_three);
          options[3] = (LinearLayout) numbers_layout.findViewById(R.id.apx_four);
          options[4] = (LinearLayout) numbers_layout.findViewById(R.id.apx_five);
        } else {
          options[0] = (LinearLayout) numbers_layout.findViewById(R.id.apx_zero);
          options[1] = (LinearLayout) numbers_layout.findViewById(R.id.apx_one);
          options[2] = (LinearLayout) numbers_layout.findViewById(R.id.apx_two);
          options[3] = (LinearLayout) numbers_layout.findViewById(R.id.apx_three);
          options[4] = (LinearLayout) numbers_layout.findViewById(R.id.apx_four);
          options[5] = (LinearLayout) numbers_layout.findViewById(R.id.apx_five);
          options[6] = (LinearLayout) numbers_layout.findViewById(R.id.apx_six);
          options[7] = (LinearLayout) numbers_layout.findViewById(R.id.apx_seven);
          options[8] = (LinearLayout) numbers_layout.findViewById(R.id.apx_eight);
          options[9] = (LinearLayout) numbers_layout.findViewById(R.id.apx_nine);
          options[10] = (LinearLayout) numbers_layout.findViewById(R.id.apx_ten);
        }
        break;

      case "stylized":
        classic_layout.setVisibility(View.GONE);
        numbers_layout.setVisibility(View.GONE);
        ratingLayoutToShow = stylized_layout;

        // The lowest option has the same id in the five-point and ten-point stylized layouts, so
        // it is looked up once for both branches.
        LinearLayout veryUnhappy = (LinearLayout) stylized_layout.findViewById(R.id.apx_very_unhappy);
        if(ratingScale == 5) {
          options[0] = veryUnhappy;
          options[1] = (LinearLayout) stylized_layout.findViewById(R.id.apx_unhappy);
          options[2] = (LinearLayout) stylized_layout.findViewById(R.id.apx_nor_happy_unhappy);
          options[3] = (LinearLayout) stylized_layout.findViewById(R.id.apx_happy);
          options[4] = (LinearLayout) stylized_layout.findViewById(R.id.apx_very_happy);
        } else {
          options[0] = veryUnhappy;
          options[1] = (LinearLayout) stylized_layout.findViewById(R.id.apx_unhappy_one);
          options[2] = (LinearLayout) stylized_layout.findViewById(R.id.apx_unhappy_two);
          options[3] = (LinearLayout) stylized_layout.findViewById(R.id.apx_unhappy_three);
          options[4] = (LinearLayout) stylized_layout.findViewById(R.id.apx_apathy);
          options[5] = (LinearLayout) stylized_layout.findViewById(R.id.apx_happy_one);
          options[6] = (LinearLayout) stylized_layout.findViewById(R.id.apx_happy_two);
          options[7] = (LinearLayout) stylized_layout.findViewById(R.id.apx_happy_three);
          options[8] = (LinearLayout) stylized_layout.findViewById(R.id.apx_veryhappy_one);
          options[9] = (LinearLayout) stylized_layout.findViewById(R.id.apx_veryhappy_two);
          options[10] = (LinearLayout) stylized_layout.findViewById(R.id.apx_veryhappy_three);
        }
        break;

      case "classic":
        stylized_layout.setVisibility(View.GONE);
        numbers_layout.setVisibility(View.GONE);
        ratingLayoutToShow = classic_layout;

        // As in the stylized branch, the lowest classic option shares one id across both scales.
        LinearLayout cVeryUnhappy =  (LinearLayout) classic_layout.findViewById(R.id.apx_classic_very_unhappy);
        if(ratingScale == 5) {
          options[0] = cVeryUnhappy;
          options[1] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_unhappy);
          options[2] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_nor_happy_unhappy);
          options[3] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_happy);
          options[4] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_very_happy);
        } else {
          options[0] = cVeryUnhappy;
          options[1] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_unhappy_one);
          options[2] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_unhappy_two);
          options[3] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_unhappy_three);
          options[4] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_apathy);
          options[5] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_happy_one);
          options[6] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_happy_two);
          options[7] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_happy_three);
          options[8] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_veryhappy_one);
          options[9] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_veryhappy_two);
          options[10] = (LinearLayout) classic_layout.findViewById(R.id.apx_classic_veryhappy_three);
        }
        break;

      default:
        options = null;
        break;
    }

    return new Pair<>(ratingLayoutToShow, options);
  }


  /**
   * Called for every option in the shown rating layout after a click. The option whose id matches
   * the clicked id is marked selected by prefixing its tag with "-" and highlighted. Every other
   * option has the prefix stripped and its plain look restored. The tag holds the rating value, so
   * it picks the highlight color and the follow-up range. A click on an option that is already
   * selected changes nothing.
   */
  private void applySelectionHighlight(ViewGroup child, LinearLayout parent,
      RatingQuestion ratingQuestion, int id, boolean isTenScale) {
    boolean followUpFlag = ratingQuestion.hasFollowUps();
    String style = ratingQuestion.getRatingStyle();

    if (child.getId() == id) {
      String tag = (String) child.getTag();

      // Already selected response
      if (tag.startsWith("-")) {
        return;
      }

      // The local tag keeps the unprefixed value, for example "7" while the view's tag becomes
      // "-7", so the color key and Integer.parseInt below still see a plain number.
      child.setTag("-" + child.getTag());
      if (style.equals("numbers")) {
        TextView textView = (TextView) child.getChildAt(0);
        Drawable background = textView.getBackground();
        String text = textView.getText().toString();
        String color = isTenScale ? "t" : "f";
        // MULTIPLY tints the option's existing background. Example: tag "7" on a ten-point scale
        // looks up "t7".
        background.setColorFilter(colorMap.get(color + tag), PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(resources.getColor(android.R.color.black));
        textView.setText(text);
      } else if (style.equals("stylized")) {
        LinearLayout ll = (LinearLayout) child.getChildAt(0);
        Drawable background = ll.getBackground();
        String color = isTenScale ? "t" : "f";
        background.setColorFilter(colorMap.get(color + tag), PorterDuff.Mode.MULTIPLY);

        // Drawable.applyTheme exists only from API 21, so older devices get the tint without the
        // selected theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          background.applyTheme(selectedTheme);
        }
        ll.setBackground(background);
      } else {
        // Classic options get a selected background drawable; the 5dp padding is turned into
        // pixels from the screen's densityDpi.
        child.getChildAt(0).setBackground(resources.getDrawable(R.drawable.apx_selected_emoji_bg));
        int dpi = resources.getDisplayMetrics().densityDpi;
        int padding = SurveyStyler.dpToPx(dpi, 5.0);
        child.getChildAt(0).setPadding(padding, padding, padding, padding);
      }

      // Any rating pick makes the question answerable, so submit is enabled with the active color.
      submitButton.setEnabled(true);
      SurveyStyler.applyButtonColor(submitActiveColor, submitButton);

      // The follow-up block is hidden and the keyboard closed first, so a follow-up shown for an
      // earlier pick does not stay up. Follow-ups are then scanned in order, and the first whose
      // inclusive min to max range holds the clicked rating decides. Example: min 0, max 6 and tag
      // "4" match. A "question" follow-up shows the text block, a "redirection" runs it and clicks
      // submit, and any other type just returns.
      if (followUpFlag) {
        JSONArray followUpOptions = ratingQuestion.getFollowUps();
        if (followUpOptions == null) {
          followUpOptions = new JSONArray();
        }

        ViewGroup npsQuestion = (LinearLayout) parent.findViewById(R.id.apx_nps_question);
        EditText editText = (EditText) npsQuestion.findViewById(R.id.apx_text_response);
        npsQuestion.setVisibility(View.GONE);
        SurveyStyler.hideKeyboard(editText.getContext(), editText);
        try {
          for (int index = 0; index < followUpOptions.length(); ++index) {
            JSONObject followUpOption = followUpOptions.getJSONObject(index);
            int minRatingValue = followUpOption.getInt("min");
            int maxRatingValue = followUpOption.getInt("max");
            String followUpId = followUpOption.getString("qid");

            // Parses the unprefixed tag; a non-numeric tag throws NumberFormatException, which the
            // generic catch logs.
            int clickedRating = Integer.parseInt(tag);

            if (clickedRating < minRatingValue || clickedRating > maxRatingValue) {
              continue;
            }

            JSONObject followUpQuestion = ratingQuestion.getJSONObject(followUpId);
            String followUpQuestionType = followUpQuestion.getString("type");
            if (followUpQuestionType.equals("question")) {
              ((TextView) npsQuestion.findViewById(R.id.apx_rating_question))
                  .setText(followUpQuestion.getString("question"));

              editText.setFocusable(true);
              editText.requestFocus();
              SurveyStyler.showKeyboard(editText.getContext(), editText);

              JSONObject textConfig = followUpQuestion.getJSONObject("text_config");
              LinearLayout textBasedQuestion = (LinearLayout) npsQuestion
                  .findViewById(R.id.apx_text_based_question);
              // Passed as not required, so no text watcher is attached and submit stays enabled
              // from the pick above.
              bindTextResponse(textConfig, textBasedQuestion, false);
              npsQuestion.setVisibility(View.VISIBLE);
              return;
            }
            if (followUpQuestionType.equals("redirection")) {
              npsQuestion.setVisibility(View.GONE);
              // handleRedirection throws on an unknown intent action; that skips performClick
              // below and lands in the generic catch.
              handleRedirection(followUpQuestion);
              // now invoke default click event for submit button
              submitButton.performClick();
            }
            return;
          }
        } catch (JSONException ex) {
          // A missing "min", "max", "qid", "type" or other key ends the scan here with only a log
          // line, and the follow-up block stays hidden.
          Logger.e(logTag, ex.getMessage(), null);
        } catch (Exception ex) {
          Logger.e(logTag, ex.getMessage(), null);
        }
      }
    } else {
      // Deselection path for every option other than the clicked one.
      String tag = (String) child.getTag();

      if (tag.startsWith("-")) {
        // remove the '-' prefix to deselect the selected view
        child.setTag(tag.substring(tag.indexOf("-") + 1));
      }

      if (style.equals("numbers")) {
        TextView textView = (TextView) child.getChildAt(0);
        String text = textView.getText().toString();
        // The number circle gets its plain drawable back, which drops any tint, and the fixed grey
        // text color.
        textView.setBackground(resources.getDrawable(R.drawable.apx_num_circle));
        textView.setTextColor(Color.parseColor("#646A6E"));
        textView.setText(text);
      } else if (style.equals("stylized")) {
        LinearLayout ll = (LinearLayout) child.getChildAt(0);
        Drawable background = ll.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          background.applyTheme(unselectedTheme);
        }
        // The same Drawable instance was tinted on selection, so its color filter has to be
        // cleared here.
        background.clearColorFilter();
        ll.setBackground(background);
      } else {
        // Classic options had no background while unselected, so it is removed; the padding is set
        // again to the same 5dp.
        child.getChildAt(0).setBackground(null);
        int dpi = resources.getDisplayMetrics().densityDpi;
        int padding = SurveyStyler.dpToPx(dpi, 5.0);
        child.getChildAt(0).setPadding(padding, padding, padding, padding);
      }
    }
  }

  /**
   * parent is the layout holding the visible options, and ratingLayout is the whole inflated
   * rating view, which also holds the follow-up block. On a ten-point scale the options sit one
   * level deeper, in row groups, so grandchildren are visited; the true flag then selects the "t"
   * color keys.
   */
  private void applyHighlightToChildren(LinearLayout parent, int id, RatingQuestion ratingQuestion, LinearLayout ratingLayout) {
    int count = parent.getChildCount();
    int ratingScale = ratingQuestion.getRatingScale();

    for (int index = 0; index < count; ++index) {
      ViewGroup child = (ViewGroup) parent.getChildAt(index);
      int childCount = child.getChildCount();
      if (ratingScale == 10) {
        // This is to handle the Rating layout with 10 number of options.
        // The actual child View will be contained in child of child
        for (int j = 0; j < childCount; ++j) {
          ViewGroup c = (ViewGroup) child.getChildAt(j);
          applySelectionHighlight(c, ratingLayout, ratingQuestion, id, true);
        }
      } else {
        applySelectionHighlight(child, ratingLayout, ratingQuestion, id, false);
      }
    }
  }

  /**
   * Toggles the option whose tag equals the clicked option's id and, for single choice, unchecks
   * every other option. It then counts checked options again to set submit. Submit is enabled when
   * at least one is checked or the question is optional. Example: on a required single-choice
   * question, clicking the only checked option clears it, so submit is disabled with the inactive
   * color.
   */
  private void updateCheckedOptions(LinearLayout optionsLayout, Object tag,
      QuestionView questionView, boolean isSinglechoice) {
    int count = optionsLayout.getChildCount();
    for (int index = 0; index < count; ++index) {
      OptionView optionView = (OptionView) optionsLayout.getChildAt(index);

      // Tags hold option ids compared with equals, so two options with equal ids toggle together.
      if (optionView.getTag().equals(tag)) {
        optionView.setChecked(!optionView.isChecked());
      } else if (isSinglechoice) {
        optionView.setChecked(false);
      }
    }

    boolean anyOptionSelected = false;

    for (int index = 0; index < count; ++index) {
      OptionView optionView = (OptionView) optionsLayout.getChildAt(index);
      if (optionView.isChecked()) {
        anyOptionSelected = true;
      }
    }

    int color;
    if (anyOptionSelected) {
      color = submitActiveColor;
      submitButton.setEnabled(true);
    } else {
      if (questionView.getQuestion().isRequired()) {
        color = submitInactiveColor;
        submitButton.setEnabled(false);
      } else {
        color = submitActiveColor;
        submitButton.setEnabled(true);
      }
    }

    SurveyStyler.applyButtonColor(color, submitButton);
  }

  /**
   * Applies the yes/no text colors set by the click handler and tints both icons to match. Only
   * API 21 and above, where the icons can be cast to VectorDrawable.
   */
  private void applyYesNoColors(TextView noTextView, TextView yesTextView, ImageView noImageView, ImageView yesImageView) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      noTextView.setTextColor(noTextColor);
      SurveyStyler.tintVectorDrawable(noTextColor, (VectorDrawable) noImageView.getDrawable());
      yesTextView.setTextColor(yesTextColor);
      SurveyStyler.tintVectorDrawable(yesTextColor, (VectorDrawable) yesImageView.getDrawable());
    }
  }

  /**
   * Each color is read from the survey config by key, with a color resource as the fallback. The
   * OptionView values are static, so they style every OptionView created after this call,
   * including those of other adapters. option_bg_type falls back to "border".
   */
  private void applySurveyColors(SurveyConfig surveyConfig) {
    questionTextColor = SurveyStyler.getColorOrDefault(surveyConfig.optString("question_text_color"),
           R.color.apx_default_question_text_color);
    submitActiveColor = SurveyStyler.getColorOrDefault(surveyConfig.optString("submit_active_color"),
           R.color.apx_submit_button_bg_color_green);
    submitInactiveColor = SurveyStyler.getColorOrDefault(surveyConfig.optString("submit_inactive_color"),
            R.color.apx_submit_button_bg_color_green_inactive);

    OptionView.selectedTextStyle = SurveyStyler.getColorOrDefault(surveyConfig.optString("option_text_color_active"),
            R.color.apx_option_text_color_active);
    OptionView.textStyle = SurveyStyler.getColorOrDefault(surveyConfig.optString("option_text_color_inactive"),
            R.color.apx_color_white);
    OptionView.selectedBorderColor = SurveyStyler.getColorOrDefault(surveyConfig.optString("option_bg_color_active"),
            R.color.apx_color_white);
    OptionView.borderColor = SurveyStyler.getColorOrDefault(surveyConfig.optString("option_bg_color_inactive"),
            R.color.apx_option_bg_color_inactive);
    OptionView.iconStyle = SurveyStyler.getColorOrDefault(surveyConfig.optString("radio_color_inactive"),
            R.color.apx_radio_inactive_color);
    OptionView.selectedIconStyle = SurveyStyler.getColorOrDefault(surveyConfig.optString("radio_color_active"),
            R.color.apx_blue_color);
    OptionView.borderStyle = surveyConfig.optString("option_bg_type", "border");
  }

  /**
   * The null card slot keeps cardViews the same size as questions, and notifyDataSetChanged makes
   * the pager read getCount again.
   */
  void addQuestion(QuestionView questionView) {
    cardViews.add(null);
    questions.add(questionView);
    this.notifyDataSetChanged();
  }

  /**
   * Sets the question text and color, then fills the card by type code. Code 1 or 2 adds choice
   * options, 4 a rating scale, 5 a text field and 6 a yes/no pair. Any other code leaves only the
   * question text and the empty options area.
   */
  private void bindQuestion(final QuestionView questionView, View view) {
    final LinearLayout optionsLayout = (LinearLayout) view.findViewById(R.id.apx_options);
    final TextView questionTextView = (TextView) view.findViewById(R.id.apx_question);
    SurveyStyler.applyTextColor(questionTextColor, questionTextView);

    questionTextView.setText(questionView.getQuestion().getQuestionText());
    ScrollView scrollView = (ScrollView) view.findViewById(R.id.apx_scroll_view);

    switch (questionView.getQuestion().getType()) {
      case 1: // Single Choice
      case 2: // Multi Choice
        renderChoiceOptions(questionView, optionsLayout);
        break;
      case 4: // rating
        renderRatingQuestion(questionView, scrollView, view);
        break;
      case 5: // text_based
        renderTextBasedQuestion(questionView, scrollView, view);
        break;
      case 6: // y/n
        renderYesNoQuestion(questionView, scrollView, view);
        break;
    }
  }

  /**
   * Fixed-position options are taken out, the rest are shuffled if enabled, and the fixed ones are
   * added back at the end in their original order. Example: A (fixed), B, C (fixed), D gives
   * indices [0, 2]. Removing at 0 and then at 2 - 1 = 1 takes A and C, leaving B, D to shuffle, so
   * the result is for example D, B, A, C.
   */
  private void renderChoiceOptions(final QuestionView questionView, final LinearLayout optionsLayout) {
    boolean isSinglechoice = questionView.getQuestion().getType() == 1 ? true : false;

    List<ChoiceOption> options = ((ChoiceQuestion) questionView.getQuestion()).getOptions();
    final boolean isSingle = isSinglechoice;
    int length = options.size();
    // Only the first j entries are used; j counts the fixed-position options found.
    int[] preselectedOptions = new int[length];
    int j = 0;
    for (int index = 0; index < length; index++) {
      if (options.get(index).isFixedPosition()) {
        preselectedOptions[j++] = index;
      }
    }

    // Each earlier removal shifts the later indices down by one
    List<ChoiceOption> preSelectedList = new ArrayList<>();
    for (int index = 0; index < j; index++) {
      // options.remove changes the very list that getOptions returned.
      preSelectedList.add(options.remove(preselectedOptions[index] - index));
    }

    if (((ChoiceQuestion) questionView.getQuestion()).isShuffleEnabled()) {
      Collections.shuffle(options);
    }

    for (int index = 0; index < j; ++index) {
      options.add(preSelectedList.get(index));
    }

    // One listener serves every option; the clicked view's tag carries its option id into
    // updateCheckedOptions.
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        updateCheckedOptions(optionsLayout, view.getTag(), questionView, isSingle);
      }
    };

    int numOptions = options.size();
    for (int index = 0; index < numOptions; ++index) {
      ChoiceOption choiceOption = options.get(index);
      // Each OptionView takes its colors from the static fields set in applySurveyColors.
      OptionView optionView = new OptionView(questionView.getContext(), choiceOption,
              questionView.getQuestion());
      optionView.setTag(choiceOption.getId());
      optionView.setOnClickListener(onClickListener);

      optionsLayout.addView(optionView);
    }
  }

  /**
   * Inflates the ten-point or the regular rating layout and puts it in place of the card's scroll
   * view, so the choice options area is removed. It then shows the layout for the rating style and
   * wires every option to one listener that re-highlights the whole set. For an unknown style
   * nothing is wired and no option can be picked.
   */
  private void renderRatingQuestion(final QuestionView questionView, final ScrollView scrollView, View view) {
    final int ratingScale = ((RatingQuestion) questionView.getQuestion()).getRatingScale();
    LinearLayout ratingLayout = ratingScale == 10
            ? (LinearLayout) View.inflate(questionView.getContext(),
                    R.layout.apx_layout_rating_ten_scale, null)
            : (LinearLayout) View.inflate(questionView.getContext(), R.layout.apx_layout_rating,
                    null);

    LinearLayout questionLayout = view.findViewById(R.id.apx_question_layout);

    // The scroll view is removed before the rating layout is added, so the rating layout takes its
    // place as the last child of the question layout.
    questionLayout.removeView(scrollView);
    questionLayout.addView(ratingLayout);

    String ratingStyle = ((RatingQuestion) questionView.getQuestion()).getRatingStyle();

    LinearLayout stylized_layout = (LinearLayout) ratingLayout.findViewById(R.id.stylized_layout);
    final Pair<LinearLayout, LinearLayout[]> pair = findOptionLayouts((LinearLayout) ratingLayout.findViewById(R.id.numbers_layout),
            stylized_layout,
            (LinearLayout) ratingLayout.findViewById(R.id.classic_layout),
            ratingStyle,
            ratingScale);
    if (pair.first != null && pair.second != null) {
      (pair.first).setVisibility(View.VISIBLE);

      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          int id = view.getId();
          RatingQuestion ratingQuestion = (RatingQuestion) questionView.getQuestion();
          // The clicked option's view id is the key applySelectionHighlight matches against each
          // option's id.
          applyHighlightToChildren(pair.first, id, ratingQuestion, ratingLayout);
        }
      };

      LinearLayout[] ratingOptions = pair.second;
      int numOptions = ratingOptions.length;
      for (int index = 0; index < numOptions; ++index) {
        LinearLayout option = ratingOptions[index];
        option.setOnClickListener(onClickListener);
      }
    }
  }

  /**
   * Reads "uri" and "intent_action" and accepts only the SEND and VIEW actions; any other action
   * throws to the caller. When isRNApp() is true it logs an "apx_redirection" event with the uri
   * as its "url" attribute and starts nothing. Otherwise it starts an activity for the intent if
   * one resolves, or logs a failure. A missing key is logged and swallowed.
   */
  private void handleRedirection(JSONObject redirectionPayload) throws Exception {
    try {
      String uri = redirectionPayload.getString("uri");
      String intentAction = redirectionPayload.getString("intent_action");
      if (!(intentAction.equals("android.intent.action.SEND")
          || intentAction.equals("android.intent.action.VIEW"))) {
        throw new Exception("Unknown Intent action: " + intentAction);
      }
      SDKController sdkController = SDKController.getInstance();
      Context context = sdkController.getContext();
      if (sdkController.isRNApp()) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("url", uri);
        IxtelinSDK.logClientEvent("apx_redirection", attributes);
        return;
      }
      Intent intent = new Intent(intentAction, Uri.parse(uri));
      // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the SDK controller's context, which
      // need not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // From API 23, if any matching activity belongs to this app's own package, the intent is
      // pinned to the first such activity.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent,
            PackageManager.MATCH_DEFAULT_ONLY);
        String currentPackageName = context.getPackageName();
        for (int i = 0; i < matches.size(); i++) {
          if (matches.get(i).activityInfo.packageName.equals(currentPackageName)) {
            intent.setComponent(new ComponentName(currentPackageName,
                matches.get(i).activityInfo.name));
            break;
          }
        }
      }
      // resolveActivity returning null means no activity can take the intent, so startActivity,
      // which would throw ActivityNotFoundException, is skipped.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
        context.startActivity(intent);
      } else {
        Logger.e(logTag, "Failed to get the matching intent", null);
      }
    } catch (JSONException e) {
      Logger.e(logTag, e.getMessage(), null);
    }
  }

  /**
   * Resets the text field and styles it from textConfig. For a required question it also attaches
   * a watcher that enables submit only while the field is non-empty. Each call with isRequired
   * true adds one more watcher. This method does not set the initial submit state.
   */
  private void bindTextResponse(JSONObject textConfig, LinearLayout linearLayout, final boolean isRequired) {
    final EditText editText = (EditText) linearLayout.findViewById(R.id.apx_text_response);
    editText.setText("");
    if (isRequired) {
      // Enable the Submit button only while some text is entered
      editText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          int color;
          if (editText.getText().length() > 0) {
            submitButton.setEnabled(true);
            color = submitActiveColor;
          } else {
            submitButton.setEnabled(false);
            color = submitInactiveColor;
          }
          SurveyStyler.applyButtonColor(color, submitButton);
        }
      });
    }

    try {
      int id = textConfig.getInt("id");
      // The EditText's tag becomes the config id; a missing or non-integer id leaves the tag
      // unchanged.
      editText.setTag(id);
    } catch (JSONException e) {
    }

    String hint = textConfig.optString("placeholder", null);
    if (hint != null) {
      editText.setHint(hint);
      // A hint color is tried only when the value has at least seven characters, as a "#RRGGBB"
      // string has; a parse failure only logs.
      if (textConfig.optString("placeholder_text_color").length() >= 7) {
        try {
          editText.setHintTextColor(SurveyStyler.getColorOrDefault(textConfig.optString("placeholder_text_color"),
                  R.color.apx_default_question_desc_color));
        } catch (IllegalArgumentException e) {
          Logger.e(logTag, "Failed to set the hint color", null);
        }
      }
    }

    // The field's background must be a GradientDrawable or this cast throws ClassCastException.
    SurveyStyler.tintGradientDrawable(SurveyStyler.getColorOrDefault(textConfig.optString("background_color"),
            R.color.apx_light_grey_color),
            (GradientDrawable) editText.getBackground());

    SurveyStyler.applyTextColor(SurveyStyler.getColorOrDefault(textConfig.optString("text_color"),
            R.color.apx_black_color),
            editText);

    // setFilters replaces all earlier filters, so the length limit is reset on each bind; it is
    // 1000 characters when unset.
    int maxLength = textConfig.optInt("max_characters", 1000);
    editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
  }

  /**
   * Swaps the scroll view for a styled text field only when the question has a text config;
   * otherwise the card keeps its empty scroll view.
   */
  private void renderTextBasedQuestion(QuestionView questionView, ScrollView scrollView, View view) {
    final LinearLayout linearLayout = (LinearLayout) View.inflate(questionView.getContext(),
        R.layout.apx_layout_text_based_question, null);
    JSONObject textConfig = ((TextQuestion) questionView.getQuestion()).getTextConfig();
    if (textConfig != null) {
      bindTextResponse(textConfig, linearLayout, questionView.getQuestion().isRequired());
      LinearLayout questionLayout = view.findViewById(R.id.apx_question_layout);
      questionLayout.removeView(scrollView);
      questionLayout.addView(linearLayout);
    }
  }

  /**
   * Records the answer in tags: the chosen side holds the question id and the other side holds
   * null. Backgrounds, text and icon colors change only on API 21 and above; older devices still
   * update the tags. These clicks leave the submit button unchanged.
   */
  private void renderYesNoQuestion(final QuestionView questionView, final ScrollView scrollView, View view) {
    final LinearLayout linearLayout = (LinearLayout) View.inflate(questionView.getContext(),
        R.layout.apx_yes_or_no_option_layout, null);
    final LinearLayout noLayout = (LinearLayout) linearLayout.findViewById(R.id.apx_no_layout);
    final LinearLayout yesLayout = (LinearLayout) linearLayout.findViewById(R.id.apx_yes_layout);
    final TextView noTextView = (TextView) noLayout.findViewById(R.id.apx_no_text);
    final TextView yesTextView = (TextView) yesLayout.findViewById(R.id.apx_yes_text);
    final ImageView yesImage = (ImageView) yesLayout.findViewById(R.id.apx_yes_icon);
    final ImageView noImage = (ImageView) noLayout.findViewById(R.id.apx_no_icon);
    final int blackColor = Color.parseColor("#000000");
    final int whiteColor = Color.parseColor("#FFFFFF");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      noSelectedBackground = (VectorDrawable) resources.getDrawable(R.drawable.apx_no_bg_selected);
      yesSelectedBackground = (VectorDrawable) resources.getDrawable(R.drawable.apx_yes_bg_selected);
      unselectedBackground = (VectorDrawable) resources.getDrawable(R.drawable.apx_white_bg);
    }

    noLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The question id is stored on the clicked side, and the tag on the other side is cleared.
        noLayout.setTag(questionView.getQuestion().getId());
        yesLayout.setTag(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          noLayout.setBackground(noSelectedBackground);
          yesLayout.setBackground(unselectedBackground);
          noTextColor = whiteColor;
          yesTextColor = blackColor;
          applyYesNoColors(noTextView, yesTextView, noImage, yesImage);
        }
      }
    });

    yesLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        yesLayout.setTag(questionView.getQuestion().getId());
        noLayout.setTag(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          yesLayout.setBackground(yesSelectedBackground);
          noLayout.setBackground(unselectedBackground);
          noTextColor = blackColor;
          yesTextColor = whiteColor;
          applyYesNoColors(noTextView, yesTextView, noImage, yesImage);
        }
      }
    });

    LinearLayout questionLayout = view.findViewById(R.id.apx_question_layout);
    questionLayout.removeView(scrollView);
    questionLayout.addView(linearLayout);
  }

  /**
   * One page per added question.
   */
  @Override
  public int getCount() {
    return questions.size();
  }

  /**
   * Each call inflates and binds a new card, so shuffling and fixed-option reordering run again
   * whenever a page is re-instantiated. The card is stored by position for getCardView, and the
   * root view is returned as the page key.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    View view = inflater.inflate(R.layout.apx_layout_question, container, false);
    container.addView(view);

    LinearLayout cardView = (LinearLayout) view.findViewById(R.id.apx_card_view);
    QuestionView questionView = questions.get(position);
    bindQuestion(questionView, view);

    cardViews.set(position, cardView);

    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the page, empties its card slot, and notifies the pager that the data set changed.
    container.removeView((View) object);
    cardViews.set(position, null);
    this.notifyDataSetChanged();
  }

  /**
   * instantiateItem returns the page's root view as its key, so identity matches the view to its
   * page.
   */
  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * Returns null for an index out of range or for a page that is not instantiated now.
   */
  LinearLayout getCardView(int index) {
    return (index >= cardViews.size() || index < 0) ? null : cardViews.get(index);
  }
}
