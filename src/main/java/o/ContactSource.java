package o;

/** Where the contacts of the contact sync screen come from (its view model holds it). */
public final class ContactSource {
}
