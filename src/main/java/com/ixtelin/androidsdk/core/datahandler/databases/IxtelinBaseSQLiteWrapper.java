package com.ixtelin.androidsdk.core.datahandler.databases;

/** A plugin's database handed to the old registerDatabase call, which now ignores it. */
public class IxtelinBaseSQLiteWrapper {
}
