/*
 * Parses a survey's "ui" JSON once and exposes its layout, flags, redirect and questions with
 * fixed fallbacks. The id and name come from the caller, not from the JSON.
 */
package com.ixtelin.androidsdk.plugins.survey;

import com.ixtelin.androidsdk.plugins.survey.model.Question;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The look and questions of one survey (its "ui" JSON): "layout_type" (full_scr, center, bottom),
 * "position" (center, bottom), "full_screen", "dark_background", an optional yes/no "dialog" asked
 * first, "success_message", "branching", "redirect" {"enabled", "url"}, the colour keys the screens
 * read with optString, and the "questions".
 */
public class SurveyConfig {
    private final JSONObject json;
    private final String surveyId;
    private final String name;

    public SurveyConfig(String uiJson, String uuid, String name) throws JSONException {
        // Null ui is rejected with the same exception type as malformed JSON, so callers need one
        // catch.
        if (uiJson == null) throw new JSONException("no survey ui");
        // Malformed text throws JSONException from this constructor.
        this.json = new JSONObject(uiJson);
        this.surveyId = uuid;
        this.name = name;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getName() {
        return name;
    }

    public String optString(String key) {
        // Returns "" when the key is missing, unlike the two-argument form.
        return json.optString(key);
    }

    public String optString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    public boolean optBoolean(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    public boolean isFullScreen() {
        return json.optBoolean("full_screen", false);
    }

    public boolean isDarkBackground() {
        return json.optBoolean("dark_background", false);
    }

    public String getLayoutType() {
        // Null when "layout_type" is absent, since optString returns the given null fallback.
        return json.optString("layout_type", null);
    }

    public String getPosition() {
        // Defaults to "bottom" when no position is given.
        return json.optString("position", "bottom");
    }

    public JSONObject getDialogConfig() {
        // Null when no pre-survey dialog is configured.
        return json.optJSONObject("dialog");
    }

    public String getSuccessMessage() {
        return json.optString("success_message", "");
    }

    public boolean isBranchingEnabled() {
        return json.optBoolean("branching", false);
    }

    public boolean isRedirectEnabled() {
        JSONObject redirect = json.optJSONObject("redirect");
        // False when "redirect" is missing, is not an object, or lacks "enabled".
        return redirect != null && redirect.optBoolean("enabled", false);
    }

    public String getRedirectUrl() {
        JSONObject redirect = json.optJSONObject("redirect");
        // Null both when there is no redirect object and when it has no "url".
        return redirect != null ? redirect.optString("url", null) : null;
    }

    public List<Question> getQuestions() throws JSONException {
        // Strict unlike the other getters: a missing "questions" array or a non-object entry
        // throws, so no partial list is returned.
        JSONArray array = json.getJSONArray("questions");
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            questions.add(Question.from(array.getJSONObject(i)));
        }
        return questions;
    }
}
