/*
 * Callback interface for events that are matched by name to a registered filter.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/** Told each logged event whose name it was registered for with ContextEvaluator.registerToEventFilter. */
public interface EventFilter {
    void onEvent(BaseIxtelinEvent event);
}
