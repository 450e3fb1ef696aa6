/*
 * Fills the placeholder tokens in one item's text with values from JSON data. Type "a" fetches the
 * data from a URL; types "s" and "v" only store their script or mvm object for callers to read
 * through the getters. For type "a", the constructor starts the fetch, and its callback passes the
 * parsed response to applyValues. applyValues finds each [path===(default)] token, resolves the
 * dotted path in the JSON and substitutes the value or the token's default through replaceText.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import android.text.TextUtils;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicData extends BaseDynamicItem {

    private final String dataType;
    /**
     * Matches tokens such as [user.name===(Guest)]. Group 1 is the whole token, group 2 the path
     * made of word characters, dots and brackets, and group 3 the default text inside the
     * parentheses.
     */
    private final Pattern pattern = Pattern.compile("(\\[([\\w._\\[\\]]+)===\\(([\\w\\s()._\\-*+$#@!/%^~]+)\\)\\])");
    /**
     * Set, trimmed, only for dynamic items. After a failed fetch, a non-empty fallback goes to
     * deleteImageFiles instead of the tokens being filled.
     */
    private String fallback;
    private JSONObject script, mvm;

    /**
     * A missing d_type yields an empty string that matches no case, and non-dynamic items leave
     * fallback, script and mvm null. Script items without cmds, and URL items without url, throw a
     * JSONException to the caller.
     */
    public DynamicData(JSONObject object) throws JSONException {
        super(object);
        boolean dynamic = object.optBoolean("is_dyn");
        dataType = object.optString("d_type");
        if (dynamic) {
            fallback = object.optString("fallback").trim();
            switch (dataType) {
                case "s":
                    script = object.getJSONObject("script");
                    if (!script.has("cmds"))
                        throw new JSONException("No such key cmds");
                    break;
                case "a":
                    String url = object.getString("url");
                    // A blank URL starts no request, so this item's tokens are never replaced.
                    if (!TextUtils.isEmpty(url.trim()))
                        SDKController.getInstance().getDataFromServer(url,
                                new IxtelinNetworkCallback() {
                                    @Override
                                    public void onComplete(NetworkResponse res) {
                                        // Only a 200 response is parsed. A top-level array is
                                        // wrapped as {"data": [...]} so that paths like
                                        // data[0].name resolve; otherwise the body is parsed as an
                                        // object. Any other status, or a body that fails both
                                        // parses, falls through to the failure call.
                                        if (res.getCode() == 200) {
                                            try {
                                                JSONArray jArr = new JSONArray(res.getResponseString());
                                                JSONObject jsonObject = new JSONObject();
                                                jsonObject.put("data", jArr);
                                                applyValues(jsonObject, fallback, false);
                                                return;
                                            } catch (JSONException e) {
                                                try {
                                                    JSONObject jObj = new JSONObject(res.getResponseString());
                                                    applyValues(jObj, fallback, false);
                                                    return;
                                                } catch (JSONException ignored) {

                                                }
                                            }

                                        }
                                        // When the fallback is empty, this failure call still
                                        // replaces every token with that token's own default.
                                        applyValues((JSONObject) null, fallback, true);
                                    }
                                });
                    break;

                case "v":
                    mvm = object.optJSONObject("mvm");
                    break;
            }

        }
    }

    /**
     * Strips the name and brackets to leave the number; for example, key items[2] with strToRemove
     * items gives 2. A non-numeric index throws NumberFormatException, which is not caught.
     */
    private int parseIndex(String key, String strToRemove) {
        return Integer.parseInt(key.replace(strToRemove, "")
                .replace("[", "")
                .replace("]", ""));
    }

    /**
     * Every token becomes its resolved value, or its default when isFailed is set or the path does
     * not resolve.
     */
    private void applyValues(JSONObject jsonObject, String fallback, boolean isFailed) {
        if (jsonObject == null && !TextUtils.isEmpty(fallback)) {
            deleteImageFiles(fallback);
            return;
        }
        Matcher matcher = pattern.matcher(getText());
        // The pattern has exactly three groups, so the groupCount check always holds and the loop
        // runs once per token.
        while (matcher.find() && matcher.groupCount() == 3) {
            String fullKey = matcher.group(), key = matcher.group(2), replacement = matcher.group(3);
            if (TextUtils.isEmpty(replacement))
                replacement = "";
            if (!isFailed && jsonObject != null && key != null) {
                key = key.trim();

                JSONObject mainParent = jsonObject;
                int keyLength = key.length();
                String currentKey = "";
                // Each pass consumes the segment before the next dot. For user.address.city it
                // descends into user, then address, then sets currentKey to city. A missing
                // segment is skipped and the walk continues from the current parent, so
                // user.x.city with no x looks up city in user. A segment like items[1] selects
                // element 1 of the items array.
                while (true) {
                    // Walk the dotted path down to the object that holds the last key
                    resolve:
                    if (currentKey.isEmpty()) {
                        int indexOfDot = key.indexOf(".");
                        if (indexOfDot != -1) {
                            String sub = key.substring(0, indexOfDot);
                            if (sub.contains("[") && sub.contains("]")) {
                                String strLeft = sub.substring(0, sub.indexOf("["));
                                int index = parseIndex(sub, strLeft);
                                try {
                                    mainParent = mainParent.getJSONArray(strLeft).getJSONObject(index);
                                } catch (JSONException e) {
                                    // A trailing dot leaves currentKey empty, so the lookup below
                                    // searches for the empty key and normally keeps the default.
                                    if (++indexOfDot >= keyLength)
                                        break resolve;
                                    else {
                                        key = key.substring(indexOfDot);
                                        continue;
                                    }
                                }
                            } else {
                                try {
                                    mainParent = mainParent.getJSONObject(sub);
                                } catch (JSONException e) {
                                    if (++indexOfDot >= keyLength)
                                        break resolve;
                                    else {
                                        key = key.substring(indexOfDot);
                                        continue;
                                    }
                                }
                            }
                            if (++indexOfDot >= keyLength)
                                break resolve;
                            else {
                                key = key.substring(indexOfDot);
                                continue;
                            }
                        } else {
                            currentKey = key;
                            continue;
                        }
                    }
                    // The last segment is read with optString as a plain name, or from the array
                    // element for name[n]. A missing key, or a name that is not an array, keeps
                    // the default.
                    if (TextUtils.isEmpty(currentKey) || !currentKey.contains("[") || !currentKey.contains("]"))
                        replacement = mainParent.optString(currentKey, replacement);
                    else {
                        String strLeft = currentKey.substring(0, currentKey.indexOf("["));
                        int index = parseIndex(currentKey, strLeft);
                        try {
                            replacement = mainParent.getJSONArray(strLeft).optString(index, replacement);

                        } catch (JSONException e) {
                            break;
                        }
                    }
                    break;
                }
            }

            replaceText(fullKey, replacement);

        }
    }

    public String getDataType() {
        return dataType;
    }

    public String getFallback() {
        return fallback;
    }

    public JSONObject getScript() {
        return script;
    }

    public JSONObject getMvm() {
        return mvm;
    }
}
