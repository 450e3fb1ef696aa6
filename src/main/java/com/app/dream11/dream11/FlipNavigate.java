/*
 * Its name() is sent to JS as the navigationType of a FLIP_NAVIGATE event.
 */
package com.app.dream11.dream11;

/**
 * How a JS navigation is applied: pushed on the stack, replacing the whole stack, or resetting to
 * the route.
 */
public enum FlipNavigate {
    PUSH,
    CLEAR_STACK,
    RESET
}
