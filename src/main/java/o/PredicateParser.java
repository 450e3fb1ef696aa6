/*
 * Turns a JSON object into a Predicate under a parse context, letting JSONException propagate.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

interface PredicateParser {
    Predicate parse(ParseContext parseContext, JSONObject json) throws JSONException;
}
