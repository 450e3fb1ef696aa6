/*
 * Names the action an error policy calls for; there is only one action.
 */
package com.app.dream11.core;

/**
 * What the app does with a failed request's error (set on ErrorFeatureResponse by the network features).
 */
public enum ErrorActionEnum {
    SHOW_ERROR_MESSAGE
}
