/*
 * Reads a rating question's display settings and follow-up data from its JSON, with defaults when
 * the "rating" object or its keys are missing. Follow-ups are looked up by qid through
 * getJSONObject.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A rating question: "rating": {"style": numbers | classic | stylized, "scale": 5 or 10}, optional
 * "follow_ups" ([{"min", "max", "qid"}]: a rating in min..max opens the follow-up question qid of
 * "follow_up_questions") and, when branching, "next_question_ids" by rating value.
 */
public class RatingQuestion extends Question {
    RatingQuestion(JSONObject json) {
        super(json, 4);
    }

    /**
     * A missing or non-object "rating" gives a new empty object, so getStyle falls back to
     * "numbers" and getScale to 5.
     */
    private JSONObject rating() {
        JSONObject rating = json.optJSONObject("rating");
        return rating != null ? rating : new JSONObject();
    }

    public String getStyle() {
        return rating().optString("style", "numbers");
    }

    public String getRatingStyle() {
        return getStyle();
    }

    public int getScale() {
        return rating().optInt("scale", 5);
    }

    public int getRatingScale() {
        return getScale();
    }

    public JSONArray getFollowUps() {
        return json.optJSONArray("follow_ups");
    }

    public boolean hasFollowUps() {
        // An empty array counts as no follow-ups, as does a missing one.
        JSONArray followUps = getFollowUps();
        return followUps != null && followUps.length() > 0;
    }

    /** A follow-up can ask for text, so the rating card holds a text field. */
    public boolean hasTextInput() {
        return hasFollowUps();
    }

    /** The follow-up question (or redirection) named qid. */
    public JSONObject getJSONObject(String qid) throws JSONException {
        // Unlike the opt getters, this throws JSONException when "follow_up_questions" or the qid
        // key is missing or is not an object.
        return json.getJSONObject("follow_up_questions").getJSONObject(qid);
    }

    public JSONObject getNextQuestionIds() {
        return json.optJSONObject("next_question_ids");
    }
}
