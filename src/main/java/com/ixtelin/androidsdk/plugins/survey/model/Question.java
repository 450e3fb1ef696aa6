/*
 * Question.from is the entry point: it picks the subclass from the "type" string and fixes the
 * numeric type. Every getter then reads from the shared JSON object that subclasses also use.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

/**
 * One question of a survey's "questions" array. Its "type" names the kind, kept as the number the
 * screens switch on: single_choice 1, multi_choice 2, rating 4, text 5, yes_no 6.
 */
public class Question {
    protected final JSONObject json;
    private final int id;
    private final int type;

    /**
     * Only the id is read once here; the other getters read json on each call.
     */
    protected Question(JSONObject json, int type) {
        this.json = json;
        this.id = json.optInt("id");
        this.type = type;
    }

    public static Question from(JSONObject json) {
        // A missing "type" reads as "" and, like any unlisted string, lands in default.
        switch (json.optString("type")) {
            case "single_choice":
                return new ChoiceQuestion(json, 1);
            case "multi_choice":
                return new ChoiceQuestion(json, 2);
            case "rating":
                return new RatingQuestion(json);
            case "text":
                return new TextQuestion(json);
            default:
                // For example, {"type": "yes_no"} and {"type": "slider"} both give a plain
                // Question of type 6.
                return new Question(json, 6);
        }
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isRequired() {
        return json.optBoolean("is_required", false);
    }

    /** The text of the next button while this question is on screen; null keeps the default. */
    public String getButtonText() {
        return json.optString("button_text", null);
    }

    public String getQuestionText() {
        return json.optString("question");
    }
}
