/*
 * Records a failed load of a reaction bottom-sheet tab as an analytics event with seven wrapper
 * fields, of which only the DM type is required. The constructor checks that field for null and
 * stores the other six as given. toMap then writes a key for each optional field only when it is
 * non-null, beside the fixed event name. equals, hashCode and toString use the same field order,
 * and each treats a null field as matching null, hashing to 0 and printing as null.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ReactionBottomSheetTabLoadFailedEvent implements AnalyticsEvent {
  private final SenderId senderId;

  private final ErrorCode errorCode;

  private final ErrorMessage errorMessage;

  private final ChannelInfo channelInfo;

  private final DmType isDm;

  private final MessageId messageId;

  private final ReactionId reactionId;

  /**
   * Parameter order differs from the field declaration order. Passing null for any parameter
   * except _isDm is accepted and means that key is left out of toMap.
   */
  public ReactionBottomSheetTabLoadFailedEvent(ChannelInfo _channelUrl,
      ErrorCode _errorCode, ErrorMessage _errorMessage, DmType _isDm,
      MessageId _messageId, ReactionId _reactionId, SenderId _senderId
      ) {
    Intrinsics.checkNotNullParameter(_isDm, "_isDm");
    
    this.channelInfo = _channelUrl;
    this.errorCode = _errorCode;
    this.errorMessage = _errorMessage;
    this.isDm = _isDm;
    this.messageId = _messageId;
    this.reactionId = _reactionId;
    this.senderId = _senderId;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("eventName", "ReactionBottomSheetTabLoadFailed");

    // With every optional field null, the map holds only eventName and isDm.
    if ( channelInfo != null ) {
      map.put("channelUrl", channelInfo.getValue());
    }
    if ( errorCode != null ) {
      map.put("errorCode", errorCode.getCount());
    }
    if ( errorMessage != null ) {
      map.put("errorMessage", errorMessage.getText());
    }
    // isDm is written unconditionally because the constructor guaranteed it is non-null.
    map.put("isDm", isDm.getType());
    if ( messageId != null ) {
      map.put("messageId", messageId.getType());
    }
    if ( reactionId != null ) {
      map.put("reactionId", reactionId.getType());
    }
    if ( senderId != null ) {
      map.put("senderId", senderId.getType());
    }
    return map;
  }

  @Override
  public boolean equals(Object other) {
    if ( this == other) {
      return true;
    }
    if (!(other instanceof ReactionBottomSheetTabLoadFailedEvent)) {
      return false;
    }

    ReactionBottomSheetTabLoadFailedEvent that = (ReactionBottomSheetTabLoadFailedEvent) other;
    // Intrinsics.areEqual counts two nulls as equal, so two events that both omit the same
    // optional fields can still match.
    if (!Intrinsics.areEqual(this.channelInfo, that.channelInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isDm, that.isDm)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.reactionId, that.reactionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.senderId, that.senderId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The seed is null-guarded because channelInfo is optional. If only isDm is set, with hash h,
    // the result is h multiplied by 31 three more times, that is 29791 * h, with int overflow
    // wrapping.
    int $result = channelInfo == null ? 0 : channelInfo.hashCode();
    $result = 31 * $result + (errorCode == null ? 0 : errorCode.hashCode());
    $result = 31 * $result + (errorMessage == null ? 0 : errorMessage.hashCode());
    $result = 31 * $result + isDm.hashCode();
    $result = 31 * $result + (messageId == null ? 0 : messageId.hashCode());
    $result = 31 * $result + (reactionId == null ? 0 : reactionId.hashCode());
    $result = 31 * $result + (senderId == null ? 0 : senderId.hashCode());
    return $result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ReactionBottomSheetTabLoadFailed(");
    sb.append("_channelUrl=").append(channelInfo);
    sb.append(", _errorCode=").append(errorCode);
    sb.append(", _errorMessage=").append(errorMessage);
    sb.append(", _isDm=").append(isDm);
    sb.append(", _messageId=").append(messageId);
    sb.append(", _reactionId=").append(reactionId);
    sb.append(", _senderId=").append(senderId);
    sb.append(')');
    return sb.toString();
  }
}
