/*
 * A singleton that turns a FlowState into an Intent for the activity class the state names, then
 * starts that activity from the given one. navigate builds its intent through intentFor, so both
 * always carry the same extras and flags.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.dream11.model.FlowState;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts the activity that hosts a flow state, handing it the flow state ("Flow_State") and its
 * extras; a clear-task flow state starts it on a fresh task.
 */
public final class FlowNavigator {
    public static final FlowNavigator INSTANCE = new FlowNavigator();
    public static final String EXTRA_FLOW_STATE = "Flow_State";

    private FlowNavigator() {
    }

    public void navigate(FlowState flowState, Activity activity) {
        activity.startActivity(intentFor(flowState, activity));
        // Finishing comes after startActivity, so the caller closes only once the next screen has
        // been requested.
        if (flowState.isActivityToBeFinished()) activity.finish();
    }

    /** The intent that opens the flow state's host activity. */
    public Intent intentFor(FlowState flowState, Activity activity) {
        Intent intent = new Intent(activity, flowState.getFlowState().getParentActivity());
        intent.putExtra(EXTRA_FLOW_STATE, flowState);
        Bundle extras = new Bundle();
        // Each extra is copied as its own top-level entry next to the whole FlowState, so the
        // target can read either. An extra named Flow_State would replace the state itself,
        // because the extras are added after it.
        for (Map.Entry<String, Serializable> entry : flowState.getExtras().entrySet()) {
            extras.putSerializable(entry.getKey(), entry.getValue());
        }
        intent.putExtras(extras);
        if (flowState.isClearTask()) {
            // NEW_TASK with CLEAR_TASK removes every activity of the task before the new one
            // starts; CLEAR_TASK has effect only together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
}
