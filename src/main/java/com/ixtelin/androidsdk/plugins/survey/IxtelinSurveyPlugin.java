/*
 * Survey plugin that is enabled only by the "surveys_enabled" flag. It initializes the context
 * evaluator with the survey manager as listener, then runs the first config sync from initialize
 * through start. Each later start repeats the validate-then-sync request, and stop resets the
 * evaluator.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The survey plugin, named in the SDK config's "plugins" and on when "surveys_enabled" is true: it
 * starts the context evaluator with the SurveyManager as the "survey" config listener, and syncs the
 * survey configs from the config server each time the SDK session starts.
 */
public final class IxtelinSurveyPlugin extends IxtelinPlugin {
    private static final String TAG = "IxtelinSurveyPlugin";
    /**
     * Path templates passed unchanged to getConfigFromServer, one to validate and one to fetch,
     * both scoped to the "survey" action type.
     */
    private static final String VALIDATE_URL = "/v2/sync/<app-id>/configs/validate?platform=android&userId=<user-id>&actionType=survey";
    private static final String SYNC_URL = "/v2/sync/<app-id>/survey?platform=android&userId=<user-id>";

    @Override
    public boolean initialize(Context context) {
        // With an empty configuration "surveys_enabled" reads false, so this overload always
        // returns false.
        return initialize(context, new JSONObject());
    }

    @Override
    public boolean initialize(Context context, JSONObject configuration) {
        // A missing or false flag returns false before anything is initialized.
        if (!configuration.optBoolean("surveys_enabled")) {
            return false;
        }
        // Must run before start, because the sync hands its results to the evaluator set up here.
        ContextEvaluator.getInstance().initialize(context, SurveyManager.getInstance(), configuration);
        // the SDK's first session is already running when plugins are made, so the first sync starts here
        start(context);
        Logger.debug(TAG, "Survey plugin initialized");
        return true;
    }

    @Override
    public boolean start(Context context) {
        ContextEvaluator.getInstance().getConfigFromServer(VALIDATE_URL, SYNC_URL, SurveyManager.getInstance());
        return true;
    }

    @Override
    public boolean stop() {
        // Resets the whole shared evaluator, not only survey state.
        ContextEvaluator.getInstance().reset();
        return true;
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String userId) {
        // The plugin declares no databases of its own.
        return null;
    }
}
