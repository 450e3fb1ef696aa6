/*
 * Exposes a choice question's shuffle flag and its options as ChoiceOption wrappers over the
 * entries of its "options" array, rebuilt from the JSON on each getOptions call; Question.from
 * creates it with type 1 or 2.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A single or multi choice question: its "options" and whether they are shown shuffled. */
public class ChoiceQuestion extends Question {
    ChoiceQuestion(JSONObject json, int type) {
        super(json, type);
    }

    /** A new list on each call: the screen reorders it. */
    public List<ChoiceOption> getOptions() {
        List<ChoiceOption> options = new ArrayList<>();
        JSONArray array = json.optJSONArray("options");
        // A missing array gives an empty list, and entries that are not objects are skipped.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject option = array.optJSONObject(i);
            if (option != null) options.add(new ChoiceOption(option));
        }
        return options;
    }

    public boolean isShuffleEnabled() {
        return json.optBoolean("shuffle", false);
    }
}
