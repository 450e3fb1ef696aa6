/*
 * Three display modes a flow state can be given.
 */
package com.app.dream11.utils;

/**
 * How a flow state is shown: as a screen of its own, over the current one, or outside the app.
 */
public enum FlowStateType {
    MAIN_STATE,
    OVERLAY_STATE,
    EXTERNAL_STATE
}
