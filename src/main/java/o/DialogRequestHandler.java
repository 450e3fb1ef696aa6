package o;

import java.io.IOException;

/**
 * Every method looks up by an int key and returns the same listener type. The overloads differ
 * only in the extra arguments they pass along. All of them declare IOException, so callers must
 * handle an I/O failure on any lookup.
 */
public interface DialogRequestHandler {
    PreferenceManager$OnDisplayPreferenceDialogListener get(int i) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener get(int i, inflateFromResource inflatefromresource) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener fetch(int i) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener fetch(int i, syncValueInternal syncvalueinternal) throws IOException;

    PreferenceManager$OnDisplayPreferenceDialogListener fetch(int i, getSwitchTextOn getswitchtexton) throws IOException;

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
