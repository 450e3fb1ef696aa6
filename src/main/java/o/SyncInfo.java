package o;

/** The details of a contact sync shown with its message (the contact sync screen's view model holds it). */
public final class SyncInfo {
}
