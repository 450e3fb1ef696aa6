package o

/**
 * A story layer's UI settings state: initSettings tells whether its init settings are on; initAction
 * runs once they are (InitSettingsEnabler sets the flag first, then runs it).
 */
class UiVersions(val initAction: () -> Unit) {
    var initSettings: Boolean = false
}
