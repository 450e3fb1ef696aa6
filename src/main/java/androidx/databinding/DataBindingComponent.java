package androidx.databinding;

/**
 * The app's data binding component (normally generated): it would hold the instances of binding
 * adapters that are instance methods; this app's bindings need none, so it has no members.
 */
public interface DataBindingComponent {
}
