/*
 * Gives the "text_config" object either as stored, where getTextConfig returns null when it is
 * absent, or through getConfig, which is never null.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

/**
 * A text question: "text_config" {"id", "placeholder", "placeholder_text_color", "background_color",
 * "text_color", "max_characters", "next_question_id"}.
 */
public class TextQuestion extends Question {
    TextQuestion(JSONObject json) {
        super(json, 5);
    }

    public JSONObject getTextConfig() {
        return json.optJSONObject("text_config");
    }

    public JSONObject getConfig() {
        JSONObject config = getTextConfig();
        // A new empty object each time, so its opt reads return their defaults.
        return config != null ? config : new JSONObject();
    }
}
