/*
 * Two-valued outcome: every permission result is either SUCCESS or DENIED, with no third state.
 */
package com.app.dream11.core.service;

/** Outcome of a runtime permission request. */
public enum PermissionEnum {
    SUCCESS,
    DENIED
}
