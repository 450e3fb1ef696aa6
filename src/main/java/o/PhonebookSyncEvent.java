/*
 * Analytics event for a finished phonebook sync, built from eight value wrappers. toMap flattens
 * them into a string-keyed map under the event name PhonebookSyncComplete, calling getValue or
 * value on each wrapper. The constructor requires every field except flow to be non-null. toMap,
 * equals, hashCode and toString each handle a null flow separately. equals and hashCode compare
 * all eight fields, so two events with equal wrappers are interchangeable in sets or as map keys.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class PhonebookSyncEvent implements AnalyticsEvent {
    private final ContactsOnApp contactsOnApp;
    private final PhonebookSize sizeOfPhonebook;
    private final ChannelInfo channelUrl;
    /**
     * The only nullable field, since the constructor does not check it.
     */
    private final Flow flow;
    private final Group group;
    private final IsAdmin isAdmin;
    private final Source source;
    private final TimeSpent timeSpent;

    public PhonebookSyncEvent(ContactsOnApp contactsOnApp, PhonebookSize sizeOfPhonebook, ChannelInfo channelUrl, Flow flow, Group group, IsAdmin isAdmin, Source source, TimeSpent timeSpent) {
        Intrinsics.checkNotNullParameter(contactsOnApp, "_contactsOnSampleApp");
        Intrinsics.checkNotNullParameter(sizeOfPhonebook, "_sizeOfPhonebook");
        Intrinsics.checkNotNullParameter(channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(group, "_group");
        Intrinsics.checkNotNullParameter(isAdmin, "_isAdmin");
        Intrinsics.checkNotNullParameter(source, "_source");
        Intrinsics.checkNotNullParameter(timeSpent, "_timeSpent");
        this.contactsOnApp = contactsOnApp;
        this.sizeOfPhonebook = sizeOfPhonebook;
        this.channelUrl = channelUrl;
        // flow is stored without a null check, unlike the other seven arguments.
        this.flow = flow;
        this.group = group;
        this.isAdmin = isAdmin;
        this.source = source;
        this.timeSpent = timeSpent;
    }

    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> hashMap = new HashMap<>();
        // The eventName entry shares the map with the data keys, so no wrapper key may be
        // "eventName" without overwriting it.
        hashMap.put("eventName", "PhonebookSyncComplete");
        hashMap.put("ContactsOnDream11", this.contactsOnApp.getValue());
        hashMap.put("SizeOfPhonebook", this.sizeOfPhonebook.getValue());
        hashMap.put("channelUrl", this.channelUrl.getValue());
        Flow flow = this.flow;
        // A null flow omits the "flow" key entirely rather than storing a null value.
        if (flow != null) {
            hashMap.put("flow", flow.getValue());
        }
        hashMap.put("group", this.group.getValue());
        hashMap.put("isAdmin", this.isAdmin.getValue());
        // source is read through value() while the other wrappers use getValue().
        hashMap.put("source", this.source.value());
        hashMap.put("timeSpent", this.timeSpent.getValue());
        return hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is a fast path. Otherwise the other object must be a PhonebookSyncEvent with
        // all eight fields equal, null-aware for flow.
        if (this != obj) {
            if (obj instanceof PhonebookSyncEvent) {
                PhonebookSyncEvent phonebookSyncEvent = (PhonebookSyncEvent) obj;
                if (Intrinsics.areEqual(this.contactsOnApp, phonebookSyncEvent.contactsOnApp) && Intrinsics.areEqual(this.sizeOfPhonebook, phonebookSyncEvent.sizeOfPhonebook) && Intrinsics.areEqual(this.channelUrl, phonebookSyncEvent.channelUrl) && Intrinsics.areEqual(this.flow, phonebookSyncEvent.flow) && Intrinsics.areEqual(this.group, phonebookSyncEvent.group) && Intrinsics.areEqual(this.isAdmin, phonebookSyncEvent.isAdmin) && Intrinsics.areEqual(this.source, phonebookSyncEvent.source) && Intrinsics.areEqual(this.timeSpent, phonebookSyncEvent.timeSpent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order. A null flow
        // contributes 0, which matches equals treating two null flows as equal.
        int hashCode = this.contactsOnApp.hashCode() * 31;
        int hashCode2 = (hashCode + this.sizeOfPhonebook.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.channelUrl.hashCode()) * 31;
        Flow flow = this.flow;
        int hashCode4 = (hashCode3 + (flow != null ? flow.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + this.group.hashCode()) * 31;
        int hashCode6 = (hashCode5 + this.isAdmin.hashCode()) * 31;
        int hashCode7 = (hashCode6 + this.source.hashCode()) * 31;
        return hashCode7 + this.timeSpent.hashCode();
    }

    @Override
    public final String toString() {
        // Labels use the underscore parameter names, and a null flow prints as "null".
        return new StringBuilder().append("PhonebookSyncComplete(_contactsOnSampleApp=").append(this.contactsOnApp)
                .append(", _sizeOfPhonebook=").append(this.sizeOfPhonebook).append(", _channelUrl=").append(this.channelUrl)
                .append(", _flow=").append(this.flow).append(", _group=").append(this.group).append(", _isAdmin=")
                .append(this.isAdmin).append(", _source=").append(this.source).append(", _timeSpent=").append(this.timeSpent).append(')')
                .toString();
    }
}
