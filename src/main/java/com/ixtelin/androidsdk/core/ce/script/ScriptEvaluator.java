/*
 * Fills "{{name}}" placeholders in a script from the event JSON first and from the shared globals
 * second. The result goes to the listener, not back as a return value. The singleton's globals sit
 * in a ConcurrentHashMap, so setGlobal and evaluate can run on different threads.
 */
package com.ixtelin.androidsdk.core.ce.script;

import com.ixtelin.androidsdk.core.ce.ExecutionListener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Evaluates the text scripts of action configs: each "{{name}}" is replaced by the value of that
 * name in the given events (then the built-in variables). A name found nowhere is an error, told to
 * the listener as (null, true); otherwise the listener gets the text and false.
 */
public final class ScriptEvaluator {
    private static final ScriptEvaluator INSTANCE = new ScriptEvaluator();
    /**
     * Whitespace inside the braces is allowed and trimmed, but the name itself holds no whitespace
     * or '}'; for example "{{ user_id }}" captures user_id.
     */
    private static final Pattern VARIABLE = Pattern.compile("\\{\\{\\s*([^}\\s]+)\\s*\\}\\}");
    private final ConcurrentHashMap<String, String> globals = new ConcurrentHashMap<>();

    private ScriptEvaluator() {
    }

    public static ScriptEvaluator getInstance() {
        return INSTANCE;
    }

    public void setGlobal(String name, String value) {
        globals.put(name, value);
    }

    public void evaluate(String script, JSONObject events, ExecutionListener listener) {
        if (listener == null) return;
        Matcher m = VARIABLE.matcher(script);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            String value = null;
            // A key present in events wins over a global of the same name; optString turns
            // non-string values into their text.
            if (events != null && events.has(name)) value = events.optString(name);
            else if (globals.containsKey(name)) value = globals.get(name);
            if (value == null) {
                // Stops at the first unknown name, so partial text is never delivered.
                listener.onAfterExecute(null, true);
                return;
            }
            // quoteReplacement keeps '$' and '\' in values from being read as group references.
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        listener.onAfterExecute(out.toString(), false);
    }
}
