package com.ixtelin.androidsdk.plugins.realtimeui;

/** An inline message drawn as an indicator beside its target (nudges). */
public class UIConfig extends InlineConfig {
}
