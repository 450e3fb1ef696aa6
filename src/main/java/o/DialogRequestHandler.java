/*
 * Declares a lookup contract keyed by an int. Overloads named get, fetch, load, request and find
 * each take the key first, then up to three argument objects of the nested types, and all return
 * the same nested listener type. Every overload declares IOException, so each call site must
 * handle an I/O failure. All nine nested interfaces are empty here and act only as parameter and
 * result types. They also let overloads with the same argument count be told apart.
 */
package o;

import java.io.IOException;

/**
 * Implementations must supply all fifteen overloads, since none has a default body.
 */
public interface DialogRequestHandler {
    /** The listener a lookup returns, and the extra arguments the lookups pass along (nothing in the app shows more of them). */
    interface PreferenceManager$OnDisplayPreferenceDialogListener {
    }

    /**
     * An empty type still carries distinct static typing, which is what separates, for example,
     * find(int, inflateFromResource) from find(int).
     */
    interface inflateFromResource {
    }

    interface syncValueInternal {
    }

    interface getSwitchTextOn {
    }

    interface PreferenceManager$SimplePreferenceComparisonCallback {
    }

    interface PreferenceRecyclerViewAccessibilityDelegate {
    }

    interface setShouldUseGeneratedIds {
    }

    interface PreferenceManager$OnPreferenceTreeClickListener {
    }

    interface PreferenceViewHolder {
    }

    PreferenceManager$OnDisplayPreferenceDialogListener get(int i) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener get(int i, inflateFromResource inflatefromresource) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener fetch(int i) throws IOException;

    /**
     * This has the same name and arity as the fetch below it. Java picks between them by the
     * static type of the second argument, so passing a bare null literal does not compile.
     */
    PreferenceManager$OnDisplayPreferenceDialogListener fetch(int i, syncValueInternal syncvalueinternal) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener fetch(int i, getSwitchTextOn getswitchtexton) throws IOException;

    /**
     * The widest overload takes three extra arguments in the order shown. The interface sets no
     * rule on whether any of them may be null.
     */
    PreferenceManager$OnDisplayPreferenceDialogListener fetch(int i, PreferenceManager$SimplePreferenceComparisonCallback simplepreferencecomparisoncallback, syncValueInternal syncvalueinternal, getSwitchTextOn getswitchtexton) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener load(int i) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener load(int i, PreferenceRecyclerViewAccessibilityDelegate preferencerecyclerviewaccessibilitydelegate, setShouldUseGeneratedIds setshouldusegeneratedids) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener find(int i, PreferenceManager$OnPreferenceTreeClickListener preferenceManager$OnPreferenceTreeClickListener, inflateFromResource inflatefromresource) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener load(int i, getSwitchTextOn getswitchtexton) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener request(int i) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener request(int i, syncValueInternal syncvalueinternal) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener get(int i, PreferenceViewHolder preferenceviewholder) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener find(int i) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener find(int i, inflateFromResource inflatefromresource) throws IOException;
}
