/*
 * Immutable analytics event for a reaction added to a chat message. The message reference and
 * reaction id are required and checked for null in the constructor, while the other four parts may
 * be null. toMap turns the event into a flat key/value map, always with eventName, messageId and
 * reactionId, and with the optional keys only when their part is present. equals and hashCode both
 * cover all six fields in the same order.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ChatReactionAddedEvent
  implements AnalyticsEvent
{
  private final ChannelInfo channelInfo;
  private final MessageRef messageRef;
  private final ReactionCount reactionCount;
  private final ReactionId reactionId;
  private final Sender sender;
  private final EventSource source;
  
  public ChatReactionAddedEvent(ChannelInfo channelInfo, MessageRef messageRef, ReactionCount reactionCount, ReactionId reactionId, Sender sender, EventSource source)
  {
    // The names passed to the null checks match the labels used in toString rather than the field
    // names.
    Intrinsics.checkNotNullParameter(messageRef, "_messageId");
    Intrinsics.checkNotNullParameter(reactionId, "_reactionId");
    this.channelInfo = channelInfo;
    this.messageRef = messageRef;
    this.reactionCount = reactionCount;
    this.reactionId = reactionId;
    this.sender = sender;
    this.source = source;
  }
  
  @Override
  public Map<String, Object> toMap()
  {
    // A new HashMap is built on every call, so callers receive a fresh map each time.
    Map map = (Map)new HashMap();
    map.put("eventName", "ChatReactionAdded");
    if (channelInfo != null) {
      // The map stores each part's getValue result, not the wrapper object; channelInfo goes under
      // the key channelUrl.
      map.put("channelUrl", channelInfo.getValue());
    }
    map.put("messageId", messageRef.getValue());
    if (reactionCount != null) {
      map.put("reactionCount", reactionCount.getValue());
    }
    map.put("reactionId", reactionId.getValue());
    if (sender != null) {
      map.put("senderId", sender.getValue());
    }
    if (source != null) {
      map.put("source", source.getValue());
    }
    return map;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ChatReactionAddedEvent)) {
      return false;
    }
    ChatReactionAddedEvent event = (ChatReactionAddedEvent)object;
    if (!Intrinsics.areEqual(channelInfo, event.channelInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(messageRef, event.messageRef)) {
      return false;
    }
    if (!Intrinsics.areEqual(reactionCount, event.reactionCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(reactionId, event.reactionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(sender, event.sender)) {
      return false;
    }
    return Intrinsics.areEqual(source, event.source);
  }
  
  @Override
  public int hashCode()
  {
    int channelHash = channelInfo == null ? 0 : channelInfo.hashCode();
    // messageRef and reactionId are hashed without a null test because the constructor rejects
    // null for both.
    int messageHash = messageRef.hashCode();
    int countHash = reactionCount == null ? 0 : reactionCount.hashCode();
    int reactionIdHash = reactionId.hashCode();
    int senderHash = sender == null ? 0 : sender.hashCode();
    // Standard 31-multiplier chain in which absent parts count as 0; with only the required parts
    // set it reduces to ((m * 31) * 31 + r) * 31 * 31, with m and r the two required hashes.
    return ((((channelHash * 31 + messageHash) * 31 + countHash) * 31 + reactionIdHash) * 31 + senderHash) * 31 + (source != null ? source.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    // Absent parts print as null because string concatenation is used.
    return "ChatReactionAdded(_channelUrl=" + channelInfo + ", _messageId=" + messageRef + ", " + "_reactionCount=" + reactionCount + ", _reactionId=" + reactionId + ", _senderId=" + sender + ", " + "_source=" + source + ")";
  }
}
