/*
 * Immutable analytics event for a reaction on a chat message being changed from one reaction to
 * another. Only the message reference is required and null-checked; the channel, new reaction,
 * previous reaction, sender and source may each be null. toMap always writes eventName and
 * messageId and adds every other key only when its part is present. equals and hashCode agree,
 * comparing and mixing all six fields in declaration order, with null parts handled explicitly.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ChatReactionEditedEvent
  implements AnalyticsEvent
{
  private final ChannelInfo channelInfo;
  private final MessageRef messageRef;
  private final NewReaction newReaction;
  private final PreviousReaction previousReaction;
  private final Sender sender;
  private final EventSource source;
  
  public ChatReactionEditedEvent(ChannelInfo channelInfo, MessageRef messageRef, NewReaction newReaction, PreviousReaction previousReaction, Sender sender, EventSource source)
  {
    // Only messageRef is checked, which is why it is the one field that hashCode and toMap use
    // without a null test.
    Intrinsics.checkNotNullParameter(messageRef, "_messageId");
    this.channelInfo = channelInfo;
    this.messageRef = messageRef;
    this.newReaction = newReaction;
    this.previousReaction = previousReaction;
    this.sender = sender;
    this.source = source;
  }
  
  @Override
  public Map<String, Object> toMap()
  {
    Map map = (Map)new HashMap();
    map.put("eventName", "ChatReactionEdited");
    if (channelInfo != null) {
      map.put("channelUrl", channelInfo.getValue());
    }
    map.put("messageId", messageRef.getValue());
    if (newReaction != null) {
      // The new and previous reactions are written under keys ending in ReactionId, each taken
      // from the part's getValue result.
      map.put("newReactionId", newReaction.getValue());
    }
    if (previousReaction != null) {
      map.put("previousReactionId", previousReaction.getValue());
    }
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
    if (!(object instanceof ChatReactionEditedEvent)) {
      return false;
    }
    // The cast is safe after the instanceof test above; the fields are compared through areEqual,
    // so null on both sides counts as equal.
    ChatReactionEditedEvent event = (ChatReactionEditedEvent)object;
    if (!Intrinsics.areEqual(channelInfo, event.channelInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(messageRef, event.messageRef)) {
      return false;
    }
    if (!Intrinsics.areEqual(newReaction, event.newReaction)) {
      return false;
    }
    if (!Intrinsics.areEqual(previousReaction, event.previousReaction)) {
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
    int messageHash = messageRef.hashCode();
    int newReactionHash = newReaction == null ? 0 : newReaction.hashCode();
    int previousReactionHash = previousReaction == null ? 0 : previousReaction.hashCode();
    int senderHash = sender == null ? 0 : sender.hashCode();
    // Missing optional parts count as 0 in the 31-multiplier chain, so two events differing only
    // in which optional part is null can still share a hash code.
    return ((((channelHash * 31 + messageHash) * 31 + newReactionHash) * 31 + previousReactionHash) * 31 + senderHash) * 31 + (source != null ? source.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    // Labels match the names passed to the constructor's null check, and null parts print as null.
    return "ChatReactionEdited(_channelUrl=" + channelInfo + ", " + "_messageId=" + messageRef + ", _newReactionId=" + newReaction + ", " + "_previousReactionId=" + previousReaction + ", _senderId=" + sender + ", " + "_source=" + source + ")";
  }
}
