/*
 * Contract for plugins that the loader creates by class name through a no-argument constructor.
 * The two-argument initialize must return true for the plugin to be kept; after that, start and
 * stop run with the session.
 */
package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import java.util.ArrayList;

import org.json.JSONObject;

/** A plugin the PluginLoader creates by class name: set up with the SDK's config, started and stopped with the session. */
public abstract class IxtelinPlugin {
    public abstract boolean initialize(Context context);

    public abstract boolean initialize(Context context, JSONObject configuration);

    public abstract boolean start(Context context);

    public abstract boolean stop();

    public abstract ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String userId);
}
