/*
 * Wraps one option's JSON object and reads each field from it on every call, so changes to that
 * object show through. Missing keys fall back to defaults instead of throwing.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

/** An option of a choice question: {"id", "value", "is_other", "fixed_position", "next_question_id"}. */
public class ChoiceOption implements SurveyOption {
    private final JSONObject json;

    /**
     * Package-private: ChoiceQuestion.getOptions builds these from its "options" array.
     */
    ChoiceOption(JSONObject json) {
        this.json = json;
    }

    public int getId() {
        // A missing or non-numeric id reads as 0.
        return json.optInt("id");
    }

    @Override
    public String getText() {
        return json.optString("value");
    }

    @Override
    public boolean isOtherOption() {
        return json.optBoolean("is_other", false);
    }

    @Override
    public int getNextQuestionId() {
        return json.optInt("next_question_id", -1);
    }

    /** A fixed option keeps its place at the end when the others are shuffled. */
    public boolean isFixedPosition() {
        return json.optBoolean("fixed_position", false);
    }
}
