/*
 * A plain enum of four values with no fields or behaviour.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

/** The side of the target a callout is anchored on. */
public enum Side {
    TOP, BOTTOM, LEFT, RIGHT
}
