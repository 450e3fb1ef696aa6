/*
 * Replaces "${key}" macros in a string, using the SDK's user attributes first and the session
 * attributes second.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Context macros: each "${key}" in a text becomes the user's attribute of that name (then the
 * session's); a key neither holds is left as it is.
 */
class MacroHelper {
    private static final Pattern MACRO = Pattern.compile("\\$\\{([^}]+)\\}");

    String replaceMacros(String str) {
        if (str == null) return null;
        SDKController sdk = SDKController.getInstance();
        JSONObject user = sdk.getUserAttributes();
        JSONObject session = sdk.getSessionAttributes();
        Matcher m = MACRO.matcher(str);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            // Spaces are trimmed, so "${ tier }" reads the key "tier". With user {"tier": "gold"},
            // "Level ${tier}" becomes "Level gold".
            String key = m.group(1).trim();
            String value = null;
            if (user != null && user.has(key)) value = user.optString(key);
            else if (session != null && session.has(key)) value = session.optString(key);
            // quoteReplacement keeps any "$" or "\" in a value literal, and an unknown key puts
            // the original macro text back.
            m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group(0)));
        }
        m.appendTail(out);
        return out.toString();
    }
}
