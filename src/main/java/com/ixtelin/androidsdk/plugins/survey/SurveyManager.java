/*
 * Singleton that stores survey campaigns by id and opens SurveyActivity when the context evaluator
 * fires one. applyConfig fills the map, registers for "survey" events and hands the config to the
 * evaluator. onEvent gates showing through SurveyStyler's shared flag, and show launches the
 * activity on the main thread. Every failure path before the launch clears that flag again.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The surveys synced for the "survey" action type. Each config is a campaign of the context
 * evaluator ({"_id", "enabled", "meta": {"name", "type": "survey"}, "frequency", "audience",
 * "conditions", "terminate_info"}) with the survey's "ui"; when its conditions are met (the app logs
 * the events they name) the evaluator sends the survey's id under "survey" and, unless a survey is
 * on screen, SurveyActivity opens with that ui. The answers come back through submit and are logged
 * as the app event "apx_survey_submitted".
 */
public final class SurveyManager implements ConfigurationListener, EventListener {
    private static final String TAG = "SurveyManager";
    private static final SurveyManager INSTANCE = new SurveyManager();
    /**
     * Keyed by "_id". Entries are added or replaced but never removed, so a survey missing from a
     * later sync stays showable.
     */
    private final ConcurrentHashMap<String, JSONObject> surveys = new ConcurrentHashMap<>();

    private SurveyManager() {
    }

    public static SurveyManager getInstance() {
        return INSTANCE;
    }

    @Override
    public String getActionType() {
        return "survey";
    }

    @Override
    public void applyConfig(JSONObject config) {
        JSONArray configs = config.optJSONArray("configs");
        for (int i = 0; configs != null && i < configs.length(); i++) {
            JSONObject survey = configs.optJSONObject(i);
            // Configs without an id or a "ui" object are skipped, so show can rely on a non-null
            // ui.
            if (survey != null && survey.has("_id") && survey.optJSONObject("ui") != null) {
                surveys.put(survey.optString("_id"), survey);
            }
        }
        // Registration is repeated on every applyConfig call.
        SDKController.getInstance().registerToEvent(getActionType(), this);
        // Surveys are stored before the evaluator parses, so any event it sends afterwards already
        // finds its survey in the map.
        ContextEvaluator.getInstance().parseConfiguration(config);
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // The event name is the survey id that the evaluator sends.
        final JSONObject survey = surveys.get(event.getEventName());
        // The event is dropped unless it has the "survey" type, a known id, and no survey is
        // already showing.
        if (!getActionType().equals(event.getEventType()) || survey == null || SurveyStyler.isSurveyShowing()) return;
        // The flag is set before the main-thread dispatch, so a second event arriving meanwhile is
        // dropped rather than opening a second survey.
        SurveyStyler.setSurveyShowing(true);
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                show(survey);
            }
        }, 0);
    }

    private void show(JSONObject survey) {
        Activity current = ContextEvaluator.getInstance().getCurrentActivity();
        // Without a foreground activity the application context is used, which requires
        // FLAG_ACTIVITY_NEW_TASK below.
        Context context = current != null ? current : SDKController.getInstance().getContext();
        if (context == null) {
            // Clearing the flag here matters: if it stayed set, every later survey would be
            // refused.
            SurveyStyler.setSurveyShowing(false);
            return;
        }
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra("uiJson", survey.optJSONObject("ui").toString());
        intent.putExtra("uuid", survey.optString("_id"));
        // Reads the top-level "name", giving "" when absent.
        intent.putExtra("name", survey.optString("name"));
        if (current != null) {
            // The current screen's system UI visibility and window flags travel with the intent,
            // so the survey can match that screen's look.
            intent.putExtra("flags", current.getWindow().getDecorView().getSystemUiVisibility());
            intent.putExtra("window_flags", current.getWindow().getAttributes().flags);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A failed launch clears the flag, just as a missing context does.
            SurveyStyler.setSurveyShowing(false);
            Logger.e(TAG, "Failed to open the survey", e);
        }
    }

    /** The answers ({"survey_id", "responses": [{"question_id", "answers", "others"}]}) of one showing. */
    public void submit(JSONObject payload, long openedAt, boolean completed) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("survey_id", payload.optString("survey_id"));
        // A missing "responses" array makes this throw, so the payload must contain one.
        attributes.putAttribute("responses", payload.optJSONArray("responses").toString());
        attributes.putAttribute("completed", completed);
        // openedAt must come from SystemClock.elapsedRealtime. For example, opened at 10000 and
        // submitted at 25000 gives a time_spent of 15000 ms.
        attributes.putAttribute("time_spent", SystemClock.elapsedRealtime() - openedAt);
        IxtelinSDK.logAppEvent("apx_survey_submitted", attributes);
    }
}
