package com.ixtelin.androidsdk.plugins.realtimeui;

/** A "passive_nudge" inline message: a pulsing dot beside its target that never blocks others. */
public class PassiveNudgeMessage extends UIConfig {
}
