/*
 * Evaluates one message campaign. initialize first checks a JSON config's eligibility and display
 * limits, then builds four condition groups: main, pre, terminate and dismiss. Each group is kept
 * as Condition objects plus a token list of brackets, operators and Boolean placeholders. When a
 * condition reports a change, onConditionChanged sends it to that group's task, either at once or,
 * with sequencing on, only once the last condition in order is satisfied. The main task evaluates
 * its expression and, if the readiness, frequency, session, day, interval and time checks pass,
 * dispatches a MessageEvent and starts an interval timer. Display counts are kept both in memory
 * and through ContextEvaluator.saveCount.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.content.ContentValues;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EmptyStackException;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance is built empty and is usable only after initialize returns true; both tasks and the
 * public methods read and write the same group lists and counters.
 */
public class MessageCampaign {

    private static final String TAG = "d";
    //Config sections
    private final MessageMeta meta;
    private final Audience audience;
    private final ValidityWindow validityWindow;
    private final EventConfig eventConfig;
    private final Frequency frequency;
    //conditions
    private final ArrayList<Condition>
            conditions, terminateConditions, preConditions, dismissConditions;
    /**
     * Token lists, one per group, that evaluateExpression reads in order: Strings split from each
     * condition's prefix and suffix, one Boolean placeholder per condition, and the joining
     * operators.
     */
    private final ArrayList<Object>
            conditionValues, terminateValues, preValues, dismissValues;
    /**
     * Positions of each condition's Boolean placeholder in the matching token list, in the same
     * order as the Condition list, so evaluation can overwrite them in place.
     */
    private final ArrayList<Integer>
            conditionIndexes, terminateIndexes, preIndexes, dismissIndexes;
    //config params
    private String messageId, timeRange;
    private SessionConfig sessionConfig;
    /**
     * displayAllowed is cleared after a dispatch for campaigns whose validity is not SESSION, and
     * set again by recordCount; intervalPending blocks dispatch until intervalResetTask runs.
     */
    private boolean sequenceEnabled, preSequenceEnabled, terminateSequenceEnabled,
            dismissSequenceEnabled, intervalPending, displayAllowed;
    /**
     * In-memory display count for this instance, reset by checkConfigValidity and compared against
     * both the overall limit and the session limit.
     */
    private int shownCount;
    //tasks
    private final Runnable intervalResetTask, evaluateTask, preCheckTask, terminateCheckTask, dismissCheckTask;

    /**
     * displayAllowed starts true so that a freshly built campaign can dispatch once all of its
     * checks pass.
     */
    public MessageCampaign() {
        this.meta = new MessageMeta();
        this.audience = new Audience();
        this.validityWindow = new ValidityWindow();
        this.eventConfig = new EventConfig();
        this.frequency = new Frequency();
        this.conditions = new ArrayList<>();
        this.conditionValues = new ArrayList<>();
        this.conditionIndexes = new ArrayList<>();

        this.terminateConditions = new ArrayList<>();
        this.terminateValues = new ArrayList<>();
        this.terminateIndexes = new ArrayList<>();

        this.preConditions = new ArrayList<>();
        this.preValues = new ArrayList<>();
        this.preIndexes = new ArrayList<>();

        this.dismissConditions = new ArrayList<>();
        this.dismissValues = new ArrayList<>();
        this.dismissIndexes = new ArrayList<>();

        this.sequenceEnabled = false;
        this.preSequenceEnabled = false;
        this.terminateSequenceEnabled = false;
        this.dismissSequenceEnabled = false;

        this.displayAllowed = true;
        this.intervalPending = false;
        this.shownCount = 0;

        // Scheduled by onConditionsSatisfied to run after the frequency interval, which ends the
        // pause between two displays.
        this.intervalResetTask = new Runnable() {
            @Override
            public void run() {
                resetInterval();
            }
        };

        this.evaluateTask = new Runnable() {
            @Override
            public void run() {
                onConditionsSatisfied();
            }
        };

        // Runs when the pre group completes. It needs the same readiness as a display, and it
        // announces the message with a PRE_-prefixed event type.
        this.preCheckTask = new Runnable() {
            @Override
            public void run() {
                if (isPreReady() && evaluateConditions(preConditions, preValues, preIndexes)) {
                    Logger.debug(TAG, "Pre Check is satisfied " + meta.getName());
                    MessageEvent eventItem =
                            new MessageEvent(
                                    "PRE_" + meta.getType(), messageId, meta.getName()
                            );
                    SDKController.getInstance().dispatchEvent(eventItem);
                    // Puts the pre placeholders back to false after dispatching, so the next check
                    // starts from a clean expression.
                    resetConditionResults(preConditions, preValues, preIndexes);
                }
            }
        };

        // Runs when the terminate group completes. It drops the campaign for good by exhausting
        // its stored count and releasing its conditions.
        this.terminateCheckTask = new Runnable() {
            @Override
            public void run() {
                if (isPreReady() && evaluateConditions(terminateConditions, terminateValues, terminateIndexes)) {
                    Logger.debug(TAG, "Term Check is satisfied " + meta.getName());
                    MessageEvent eventItem =
                            new MessageEvent(
                                    "DROP", messageId, meta.getName()
                            );
                    SDKController.getInstance().dispatchEvent(eventItem);

                    // Type 2 raises the stored count past the frequency limit, so the campaign is
                    // treated as used up; for SESSION validity nothing is recorded.
                    recordCount(messageId, 2);
                    // Releases the main, terminate and pre conditions, so nothing in them can
                    // trigger this campaign again until it is parsed anew.
                    releaseAllConditions();


                    Attributes terminateAttrs = new Attributes();
                    terminateAttrs.putAttribute("id", messageId);
                    terminateAttrs.putAttribute("message_name", meta.getName());
                    IxtelinSDK.logAppEvent("apx_campaign_terminated", terminateAttrs);

                    resetConditionResults(terminateConditions, terminateValues, terminateIndexes);
                }
            }
        };

        // Runs when the dismiss group completes. It uses isDismissReady, which unlike isPreReady
        // does not refuse while another action is being shown.
        this.dismissCheckTask = new Runnable() {
            @Override
            public void run() {
                if (isDismissReady() && evaluateConditions(dismissConditions, dismissValues, dismissIndexes)) {
                    Logger.debug(TAG, "Dismiss Check is satisfied " + meta.getName());
                    MessageEvent eventItem =
                            new MessageEvent(
                                    "DISMISS_" + meta.getType(), messageId, meta.getName()
                            );
                    SDKController.getInstance().dispatchEvent(eventItem);
                    resetConditionResults(dismissConditions, dismissValues, dismissIndexes);
                }
            }
        };
    }

    /**
     * Builds the token list that evaluateExpression reads. For each condition it adds the prefix
     * tokens, a boolean placeholder, the suffix tokens and then the joining operator (none after
     * the last condition). The placeholder's position is stored in conditionIndexes. Values and
     * indexes are cleared here, so each parse starts from an empty token list.
     */
    private void parseConditionList(int conditionType, JSONArray conditionJsonArray, ArrayList<Condition> conditionList, ArrayList<Object> conditionValues, ArrayList<Integer> conditionIndexes, boolean sEnabled) throws JSONException {
        // All three lists are cleared, so the placeholder positions always index the token list
        // that is built right here.
        conditionList.clear();
        conditionValues.clear();
        conditionIndexes.clear();

        ArrayList<JSONObject> sortedList = new ArrayList<>();
        for (int i = 0; i < conditionJsonArray.length(); i++) {
            sortedList.add(conditionJsonArray.getJSONObject(i));
        }
        if (sEnabled) {
            // Sorts by each object's sequence field in ascending order; optInt makes a missing
            // field sort as 0.
            Collections.sort(sortedList, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject c1, JSONObject c2) {
                    int s1 = c1.optInt("sequence"), s2 = c2.optInt("sequence");
                    if (s1 < s2) return -1;
                    if (s1 == s2) return 0;
                    return 1;
                }
            });
        }

        int j = 0;
        int listSize = sortedList.size();
        for (int i = 0; i < listSize; i++) {
            Condition conditionObj = new Condition();
            // A condition that fails to parse is skipped, and it adds no tokens and no
            // placeholder.
            if (!conditionObj.parse(sortedList.get(i), this.messageId, sEnabled, i)) {
                continue;
            }
            conditionObj.setType(conditionType);
            conditionList.add(i, conditionObj);
            String evMask = conditionObj.getPrefix();
            // Example: two conditions joined by AND, with prefix "(" on the first and suffix ")"
            // on the second, give ["(", false, "AND", false, ")"] and indexes [1, 3].
            if (!evMask.isEmpty()) {
                Collections.addAll(conditionValues, evMask.split(" "));
            }
            conditionValues.add(false);
            conditionIndexes.add((conditionValues.size() - 1));
            String condMask = conditionObj.getSuffix();
            if (!condMask.isEmpty()) {
                Collections.addAll(conditionValues, condMask.split(" "));
            }
            // The position is compared with the number of JSON objects, not the number of parsed
            // conditions.
            if (i != listSize - 1) {
                conditionValues.add(conditionObj.getOperator());
            }
        }
        if (sEnabled) {
            // Replays the leading run of conditions that are already satisfied, in order, so the
            // sequence moves forward as if each had just changed; it stops at the first one that
            // is not satisfied.
            while (j < listSize) {
                if (conditionList.get(j).isSatisfied()) {
                    onConditionChanged(j, conditionType);
                    j++;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Persists a display count for uuid; type 0 adds one display and type 2 exhausts the limit.
     * SESSION validity skips both the count and the save.
     */
    private void recordCount(String uuid, int type) {
        if (!frequency.getValidity().equals("SESSION")) {
            displayAllowed = true;
            if (type == 0) {
                frequency.incrementCount();
            } else if (type == 2) {
                int total = frequency.getLimit();
                // Example: with limit 3 and a shown count of 1, this loop increments the count
                // three times, to 4, one past the limit.
                while (frequency.getShownCount() <= total) {
                    frequency.incrementCount();
                }
            }
            SDKController sdkController = SDKController.getInstance();
            String date = sdkController.getDateTimeUtils().getDateString(new Date());
            ContentValues insertOrUpdate = new ContentValues();
            insertOrUpdate.put("uuid", uuid);
            insertOrUpdate.put("date", date);
            int limit = frequency.getDayLimit();
            // Example: a campaign that is day-limited with a day limit of 2 saves the day count;
            // an unlimited one, or one whose day limit is Integer.MAX_VALUE, saves the total shown
            // count.
            int count = (!frequency.isDayLimited() || limit == Integer.MAX_VALUE) ?
                    frequency.getShownCount() :
                    frequency.getDayCount();
            insertOrUpdate.put("count", count);
            ContextEvaluator.getInstance().saveCount(insertOrUpdate);
        }
    }

    private void releaseConditions(ArrayList<Condition> conditions) {
        // Each condition is released before the list is emptied; the token list and indexes of the
        // group are left unchanged.
        for (int i = 0, listSize = conditions.size(); i < listSize; i++) {
            conditions.get(i).release();
        }
        conditions.clear();
    }

    //This is an recurring callback when an condition is marked as satisfied
    private void triggerSequence(ArrayList<Condition> conditionList, Runnable onSatisfied, final int index, boolean isSequential) {
        // With sequencing on, a satisfied condition only counts if the one before it is also
        // satisfied. It then activates the next condition, or runs the task when it is the last.
        // Example: with three conditions and both 0 and 1 satisfied, index 1 activates condition
        // 2, and index 2 runs the task.
        if (isSequential) {
            try {
                Condition satisfiedCond = conditionList.get(index);
                if (satisfiedCond != null && satisfiedCond.isSatisfied()) {
                    if (index > 0) {
                        try {
                            Condition prevCondition = conditionList.get(index - 1);
                            if (prevCondition != null && !prevCondition.isSatisfied()) {
                                return;
                            }
                        } catch (IndexOutOfBoundsException e) {
                        }
                    }
                    if ((index + 1) < conditionList.size()) {
                        Condition nextCondition = conditionList.get(index + 1);
                        if (nextCondition != null) {
                            nextCondition.activate();
                        }
                    } else {
                        onSatisfied.run();
                    }
                }
            } catch (IndexOutOfBoundsException e) {
            }
        } else {
            // Without sequencing, every change runs the task, and the task decides through the
            // full expression.
            onSatisfied.run();
        }
    }

    private void applyOperator(Stack<Boolean> values, String operator) {
        // With fewer than two values, nothing changes. Any operator other than AND is treated as
        // OR.
        if (values.size() >= 2) {
            boolean val1 = values.pop();
            boolean val2 = values.pop();
            boolean result;
            if (operator.equals("AND")) {
                result = val1 && val2;
            } else {
                result = val1 || val2;
            }
            values.push(result);
        }
    }

    private boolean evaluateConditions(ArrayList<Condition> conditions, ArrayList<Object> values, ArrayList<Integer> indexes) {
        // Copies each condition's current result into its placeholder, then evaluates the whole
        // token list.
        int total = conditions.size();
        for (int i = 0; i < total; i++) {
            int index = indexes.get(i);
            values.remove(index);
            values.add(index, conditions.get(i).isSatisfied());
        }
        return evaluateExpression(values.toArray());
    }

    private boolean evaluateExpression(Object[] arr) {
        // Operators are applied as soon as their right operand arrives, left to right with no
        // precedence between AND and OR. Example: [true, "OR", false, "AND", false] gives (true OR
        // false) AND false = false. Strings other than operators and brackets are skipped.
        boolean result = false;
        Stack<String> operators = new Stack<>();
        Stack<Boolean> values = new Stack<>();
        try {
            for (Object token : arr) {
                if (token instanceof String) {
                    switch (((String) token)) {
                        case "AND":
                        case "OR":
                        case "(":
                            // Push the operator to the operator stack
                            operators.push((String) token);
                            break;
                        case ")":
                            // Keep popping the operators from the operator stack and apply them to the values
                            while (true) {
                                String op = operators.pop();
                                if (op.equals("(")) {
                                    // Remove the opening parenthesis from the operator stack
                                    break;
                                }
                                // Applies each operator found before the matching "(". A ")" with
                                // no "(" empties the stack, which ends in the EmptyStackException
                                // branch and a false result.
                                applyOperator(values, op);
                            }
                            break;
                    }
                } else if (token instanceof Boolean) {
                    values.push((Boolean) token);
                    // An operand that follows "(" waits, because "(" sits on top of the stack; it
                    // is combined only after the ")" or when the next operand arrives.
                    if (operators.size() >= 1) {
                        if (!operators.peek().equals("(")) {
                            String operator = operators.pop();
                            if (operator.equals("AND") || operator.equals("OR")) {
                                applyOperator(values, operator);
                            }
                        }
                    }
                } else {
                    // This exception is not caught here, so it reaches the caller of
                    // evaluateConditions.
                    throw new IllegalArgumentException("Invalid type: " + token);
                }
            }
            // The final result should be the only value left on the values stack
            if (operators.size() == 1 && values.size() == 2) {
                // An operator can be left over when a bracketed group closes after it. Example:
                // [true, "AND", "(", false, ")"] ends with AND and the values true and false,
                // which gives false. Any other leftover state gives false.
                boolean val1 = values.pop();
                boolean val2 = values.pop();
                String operator = operators.pop();
                if (operator.equals("AND")) {
                    result = val1 && val2;
                } else if (operator.equals("OR")) {
                    result = val1 || val2;
                }
            } else if (values.size() == 1 && operators.empty()) {
                result = values.pop();
            }
        } catch (EmptyStackException e) {
            // A malformed expression evaluates to false instead of throwing.
            values.clear();
            operators.clear();
            result = false;
        } finally {
            values.clear();
            operators.clear();
        }
        return result;
    }

    //Called once the interval between two displays has elapsed
    private void resetInterval() {
        // Lets onConditionsSatisfied dispatch again.
        intervalPending = false;
    }

    public void onConditionChanged(final int index, int callerType) {
        // Locks on this, so changes from the four groups are handled one at a time. Caller types 0
        // to 3 select the main, pre, terminate and dismiss groups, and any other value is ignored.
        synchronized (this) {
            if (callerType == 0) {
                triggerSequence(conditions, evaluateTask, index, sequenceEnabled);
            } else if (callerType == 1) {
                triggerSequence(preConditions, preCheckTask, index, preSequenceEnabled);
            } else if (callerType == 2) {
                triggerSequence(terminateConditions, terminateCheckTask, index, terminateSequenceEnabled);
            } else if (callerType == 3) {
                triggerSequence(dismissConditions, dismissCheckTask, index, dismissSequenceEnabled);
            }
        }
    }

    private void refreshConditions(ArrayList<Condition> conditions) {
        // Calls refresh on each condition of the given list, in list order.
        for (int i = 0, listSize = conditions.size(); i < listSize; i++) {
            conditions.get(i).refresh();
        }
    }

    private void resetConditionResults(ArrayList<Condition> conditions, ArrayList<Object> values, ArrayList<Integer> indexes) {
        // Writes false into each placeholder of the group, leaving operators and brackets as they
        // are.
        for (int i = 0, listSize = conditions.size(); i < listSize; i++) {
            int index = indexes.get(i);
            values.remove(index);
            values.add(index, false);
        }
    }

    private boolean parseConfig(JSONObject config) {
        try {
            // Releases the previously held conditions first, so a repeated initialize doesn't keep
            // the old ones alive.
            releaseAllConditions();
            //Condition Eval Params
            JSONArray conditionJsonArray = config.getJSONArray("conditions");
            // The main group uses the sequenceEnabled value that checkConfigValidity has already
            // read, so that check must run first.
            parseConditionList(0, conditionJsonArray, conditions, conditionValues, conditionIndexes, sequenceEnabled);
            //Preconditions
            JSONArray preConditionJsonArray = config.optJSONArray("pre_cs");
            if (preConditionJsonArray != null) {
                preSequenceEnabled = config.optBoolean("pre_cs_seq_enabled", false);
                parseConditionList(1, preConditionJsonArray, preConditions, preValues, preIndexes, preSequenceEnabled);
            }
            //Terminating Condition Eval Info
            JSONObject terminateConditionJsonObject = config.getJSONObject("terminate_info");
            JSONArray terminateConditionJsonArray = terminateConditionJsonObject.optJSONArray("conditions");
            if (terminateConditionJsonArray != null) {
                terminateSequenceEnabled = terminateConditionJsonObject.optBoolean("sequence_enabled", false);
                parseConditionList(2, terminateConditionJsonArray, terminateConditions, terminateValues, terminateIndexes, terminateSequenceEnabled);
            }
            //Dismiss Condition Eval Info
            JSONObject resetOrDismissInfo = config.optJSONObject("dismiss_info");
            // dismiss_info and its conditions are both optional; when either is absent, the
            // dismiss group keeps whatever it already held.
            if (null != resetOrDismissInfo && null != (terminateConditionJsonArray = resetOrDismissInfo.optJSONArray("conditions"))) {
                dismissSequenceEnabled = resetOrDismissInfo.optBoolean("sequence_enabled", false);
                parseConditionList(3, terminateConditionJsonArray, dismissConditions, dismissValues, dismissIndexes, dismissSequenceEnabled);
            }
            return true;
        } catch (JSONException | IndexOutOfBoundsException e) {
            SDKController.getInstance().logException("cfgi_rtm_init", e);
            // On failure the Condition lists are emptied, but their token lists and indexes are
            // not.
            conditions.clear();
            preConditions.clear();
            terminateConditions.clear();
            dismissConditions.clear();
            return false;
        }
    }

    private boolean checkConfigValidity(JSONObject config) {
        boolean retVal = false;
        try {
            // Resets the display state before any check, so even a config that fails starts a new
            // instance's counters from zero.
            displayAllowed = true;
            shownCount = 0;
            intervalPending = false;
            String uuid;
            if (config.optBoolean("enabled")) {
                // A missing min_version defaults to -1, so it passes against the built-in version
                // 158.
                int minVersion = config.optInt("min_version", -1);
                int currentVersion = 158;
                if (currentVersion >= minVersion) {
                    uuid = config.optString("_id");
                    // An empty _id rejects the config without logging anything.
                    if (!uuid.isEmpty()) {
                        messageId = uuid;
                        //message meta
                        meta.parse(config.getJSONObject("meta"));
                        //check validity
                        if (validityWindow.parse(config)) {
                            //Check Freq to display
                            frequency.parse(config.getJSONObject("frequency"), uuid);
                            // The checks that follow need an overall limit of at least 1, a day
                            // count below the day limit, and both the day and session limits at 1
                            // or above.
                            if (frequency.getLimit() >= 1) {
                                int dayLimit = frequency.getDayLimit();
                                if ((frequency.getDayCount() < dayLimit)) {
                                    if (!(dayLimit < 1 || frequency.getSessionLimit() < 1)) {
                                        //Parse target audience
                                        JSONObject audienceConfig = config.getJSONObject("audience");
                                        if (audience.parse(audienceConfig)) {
                                            //Parse Event Conditions
                                            eventConfig.parse(config);
                                            //Session events config
                                            JSONArray eventSequenceConfig = config.optJSONArray("ses_cfg");
                                            if (eventSequenceConfig != null) {
                                                sessionConfig = new SessionConfig();
                                                sessionConfig.parse(eventSequenceConfig);
                                            }
                                            //Check sequence enabled
                                            sequenceEnabled = config.optBoolean("sequence_enabled");
                                            // Succeeding here is the only way this method returns
                                            // true; every other path returns false.
                                            return true;
                                        } else {
                                            Logger.e(TAG, "Invalid config", null);
                                        }
                                    } else {
                                        Logger.e(TAG, "Count can't be zero", null);
                                    }
                                } else {
                                    Logger.e(TAG, "Maximum limit reached per day", null);
                                }
                            } else {
                                Logger.e(TAG, "Frequency count reached it's maximum", null);
                            }
                        } else {
                            Logger.e(TAG, "Configuration is not in fall between provided dates", null);
                        }
                    }
                } else {
                    Logger.e(TAG, "Minimum version check failed", null);
                }
            }
        } catch (JSONException | ParseException e) {
            SDKController.getInstance().logException("cfgi_rtm_init", e);
        }
        return retVal;
    }

    private boolean isDismissReady() {
        SDKController sdkController = SDKController.getInstance();
        JSONObject attrs = sdkController.getUserAttributes();
        JSONObject sesAttrs = sdkController.getSessionAttributes();
        // The audience is matched against the current user and session attributes before the
        // window check, so the match always runs.
        boolean isAudienceReady = audience.matches(attrs, sesAttrs);
        if (!validityWindow.isActive() || !audience.isValid()) {
            return false;
        }
        if (!isAudienceReady) {
            return false;
        }
        //Run Event Condition check
        if (!eventConfig.isSatisfied()) {
            return false;
        }
        if (null != sessionConfig && !sessionConfig.isSatisfied()) {
            Logger.e(TAG, "Cur Event Check failed", null);
            return false;
        }
        return true;
    }

    private boolean isPreReady() {
        SDKController sdkController = SDKController.getInstance();
        JSONObject attrs = sdkController.getUserAttributes();
        JSONObject sesAttrs = sdkController.getSessionAttributes();
        boolean isAudienceReady = audience.matches(attrs, sesAttrs);
        if (!validityWindow.isActive() || !audience.isValid()) {
            return false;
        }
        if (!isAudienceReady) {
            return false;
        }
        //Run Event Condition check
        if (!eventConfig.isSatisfied()) {
            return false;
        }
        if (null != sessionConfig && !sessionConfig.isSatisfied()) {
            Logger.e(TAG, "Cur Event Check failed", null);
            return false;
        }
        // On top of the dismiss checks, this refuses while ContextEvaluator reports that an action
        // is being shown.
        if (ContextEvaluator.getInstance().isActionBeingShown()) {
            Logger.e(TAG, "An action already being shown, can't show " + meta.getName(), null);
            return false;
        }
        return true;
    }

    private void onConditionsSatisfied() {
        try {
            SDKController sdkController = SDKController.getInstance();
            // Runs on each main-group trigger. Readiness is checked before the expression is
            // evaluated, so an inactive window or a failed audience match stops everything.
            if (!isPreReady())
                return;
            if (evaluateConditions(conditions, conditionValues, conditionIndexes)) {
                Logger.i(TAG, "onConditionSatisfied: " + meta.getName());
                if (meta.shouldLogEvaluation()) {
                    Attributes attrs = new Attributes();
                    attrs.putAttribute("id", messageId);
                    attrs.putAttribute("message_name", meta.getName());
                    JSONObject properties = meta.getAttributes();
                    if (properties != null && properties.length() > 0) {
                        attrs.putAttributes(properties);
                    }
                    sdkController.logAppEvent(null, "apx_context_evaluated", attrs);
                }
                // The main placeholders are reset before the limit checks, so a blocked attempt
                // still needs a fresh trigger to be tried again.
                resetConditionResults(conditions, conditionValues, conditionIndexes);
                //Run campaign count check
                if (intervalPending || !displayAllowed || shownCount >= frequency.getLimit()) {
                    // Only when the overall limit is hit, with no interval pending, does it
                    // release the conditions. A pending interval, or a blocked display, just
                    // returns and keeps them.
                    if (intervalPending) {
                        Logger.e(TAG, "Interval Break is not completed yet", null);
                    } else if (displayAllowed) {
                        Logger.e(TAG, "Maximum display limit exhausted for: " + messageId, null);
                        releaseAllConditions();
                    }
                    return;
                }
                //Run event session check
                if (shownCount >= frequency.getSessionLimit()) {
                    // The session limit is checked against the in-memory shownCount.
                    Logger.e(TAG, "Maximum limit reached per session", null);
                    releaseAllConditions();
                    return;
                }
                int usedTillNow = frequency.getDayCount();
                int dayLimit = frequency.getDayLimit();
                // The day limit applies only when it is enabled and not Integer.MAX_VALUE.
                if (frequency.isDayLimited() && dayLimit != Integer.MAX_VALUE && usedTillNow >= dayLimit) {
                    Logger.e(TAG, "Maximum limit reached per day", null);
                    releaseAllConditions();
                    return;
                }
                // The timeRange check is skipped for SESSION validity.
                if (!frequency.getValidity().equals("SESSION") && !ContextEvaluator.getInstance().isTime(timeRange)) {
                    Logger.e(TAG, "Not the right time to act", null);
                    return;
                }
                MessageEvent eventItem =
                        new MessageEvent(meta.getType(), messageId, meta.getName());
                sdkController.dispatchEvent(eventItem);
                if (!frequency.getValidity().equals("SESSION")) {
                    // Blocks further displays until markShown records this one through
                    // recordCount.
                    displayAllowed = false;
                }
                shownCount++;
                intervalPending = true;
                try {
                    // Pauses further displays for the frequency interval.
                    sdkController.dispatchToBackgroundThread(intervalResetTask, frequency.getInterval());
                } catch (Exception e) {
                    SDKController.getInstance().logException("cfgi_handler", e);
                    // If the task can't be scheduled, the pause is lifted at once, so the campaign
                    // is not blocked forever.
                    resetInterval();
                }
            }
        } catch (Exception e) {
            // Any failure during evaluation or dispatch is logged and the trigger is dropped.
            SDKController.getInstance().logException("vACs", e);
        }
    }

    /**
     * Read by onConditionsSatisfied through ContextEvaluator.isTime, and only for campaigns whose
     * validity is not SESSION.
     */
    public void setTimeRange(String range) {
        timeRange = range;
    }

    /**
     * Validity must come first, because it sets messageId and sequenceEnabled, which parseConfig
     * reads.
     */
    public boolean initialize(JSONObject config) {
        if (checkConfigValidity(config)) {
            if (parseConfig(config)) {
                return true;
            }
        }
        Logger.e(TAG, "Failed to initialize the config item", null);
        return false;
    }

    /**
     * Adds one display to the stored count; for SESSION validity nothing is recorded, and
     * displayAllowed is not restored.
     */
    public void markShown(String messageId) {
        recordCount(messageId, 0);
    }

    public String getTimeRange() {
        return timeRange;
    }

    /**
     * Releases and empties the main, terminate and pre Condition lists.
     */
    public void releaseAllConditions() {
        releaseConditions(conditions);
        releaseConditions(terminateConditions);
        releaseConditions(preConditions);
    }

    /**
     * Refreshes the main, pre and terminate conditions in that order.
     */
    public void refreshAllConditions() {
        refreshConditions(conditions);
        refreshConditions(preConditions);
        refreshConditions(terminateConditions);
    }

}
