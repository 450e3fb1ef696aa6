/*
 * Attribution event that carries up to nine utm values and flattens them into a map whose event
 * name is "AppOpenAttribution". The four utm_ values (click id, exp id, redirection, referrer) are
 * optional, while the five visit_utm_ values are null-checked in the main constructor. A second
 * constructor takes a bitmask that forces chosen optional values to null before delegating, so a
 * caller can pass any placeholders for them. toMap, equals and hashCode each handle the null
 * optional fields, and toString uses the same AppOpenAttribution label as the map rather than the
 * class name.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class CampaignEvent
  implements AnalyticsEvent
{
  private final UtmClickId clickId;
  private final UtmExpId expId;
  private final UtmRedirection redirection;
  private final UtmReferrer referrer;
  private final VisitUtmCampaign visitCampaign;
  private final VisitUtmSource visitSource;
  private final VisitUtmTerm visitTerm;
  private final VisitUtmContent visitContent;
  private final VisitUtmMedium visitMedium;

  public CampaignEvent(UtmClickId paramUtmClickId, UtmExpId paramUtmExpId, UtmRedirection paramUtmRedirection, UtmReferrer paramUtmReferrer, VisitUtmCampaign paramVisitUtmCampaign, VisitUtmContent paramVisitUtmContent, VisitUtmMedium paramVisitUtmMedium, VisitUtmSource paramVisitUtmSource, VisitUtmTerm paramVisitUtmTerm)
  {
    // Only the visit values are checked; the four utm values may be null and are stored as given.
    Intrinsics.checkNotNullParameter(paramVisitUtmCampaign, "_visit_utm_campaign");
    Intrinsics.checkNotNullParameter(paramVisitUtmContent, "_visit_utm_content");
    Intrinsics.checkNotNullParameter(paramVisitUtmMedium, "_visit_utm_medium");
    Intrinsics.checkNotNullParameter(paramVisitUtmSource, "_visit_utm_source");
    Intrinsics.checkNotNullParameter(paramVisitUtmTerm, "_visit_utm_term");
    this.clickId = paramUtmClickId;
    this.expId = paramUtmExpId;
    this.redirection = paramUtmRedirection;
    this.referrer = paramUtmReferrer;
    this.visitCampaign = paramVisitUtmCampaign;
    this.visitContent = paramVisitUtmContent;
    this.visitMedium = paramVisitUtmMedium;
    this.visitSource = paramVisitUtmSource;
    this.visitTerm = paramVisitUtmTerm;
  }

  // Bits 1, 2, 4 and 8 of paramInt leave the matching optional utm value out.
  public CampaignEvent(UtmClickId paramUtmClickId, UtmExpId paramUtmExpId, UtmRedirection paramUtmRedirection, UtmReferrer paramUtmReferrer, VisitUtmCampaign paramVisitUtmCampaign, VisitUtmContent paramVisitUtmContent, VisitUtmMedium paramVisitUtmMedium, VisitUtmSource paramVisitUtmSource, VisitUtmTerm paramVisitUtmTerm, int paramInt)
  {
    // Example: paramInt = 5 (bits 1 and 4) stores null for the click id and the redirection
    // whatever was passed, while the exp id and referrer are kept; bits above 8 are ignored.
    this((paramInt & 1) != 0 ? null : paramUtmClickId, (paramInt & 2) != 0 ? null : paramUtmExpId, (paramInt & 4) != 0 ? null : paramUtmRedirection, (paramInt & 8) != 0 ? null : paramUtmReferrer, paramVisitUtmCampaign, paramVisitUtmContent, paramVisitUtmMedium, paramVisitUtmSource, paramVisitUtmTerm);
  }

  @Override
  public final Map<String, Object> toMap()
  {
    HashMap localHashMap = new HashMap();
    // The map's event name is not the class name; the map carries only this string as its type.
    localHashMap.put("eventName", "AppOpenAttribution");
    UtmClickId localUtmClickId = this.clickId;
    // An absent optional value leaves its key out of the map rather than mapping it to null.
    if (localUtmClickId != null)
      localHashMap.put("utm_clickid", localUtmClickId.value());
    UtmExpId localUtmExpId = this.expId;
    if (localUtmExpId != null)
      localHashMap.put("utm_expid", localUtmExpId.value());
    UtmRedirection localUtmRedirection = this.redirection;
    if (localUtmRedirection != null)
      localHashMap.put("utm_redirection", localUtmRedirection.value());
    UtmReferrer localUtmReferrer = this.referrer;
    if (localUtmReferrer != null)
      localHashMap.put("utm_referrer", localUtmReferrer.value());
    // The visit values were checked non-null in the constructor, so these five keys are present in
    // every map.
    localHashMap.put("visit_utm_campaign", this.visitCampaign.value());
    localHashMap.put("visit_utm_content", this.visitContent.value());
    localHashMap.put("visit_utm_medium", this.visitMedium.value());
    localHashMap.put("visit_utm_source", this.visitSource.value());
    localHashMap.put("visit_utm_term", this.visitTerm.value());
    return localHashMap;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof CampaignEvent))
      return false;
    CampaignEvent localCampaignEvent = (CampaignEvent)paramObject;
    // All nine fields are compared in constructor order and the first difference returns false;
    // two nulls count as equal.
    if (!Intrinsics.areEqual(this.clickId, localCampaignEvent.clickId))
      return false;
    if (!Intrinsics.areEqual(this.expId, localCampaignEvent.expId))
      return false;
    if (!Intrinsics.areEqual(this.redirection, localCampaignEvent.redirection))
      return false;
    if (!Intrinsics.areEqual(this.referrer, localCampaignEvent.referrer))
      return false;
    if (!Intrinsics.areEqual(this.visitCampaign, localCampaignEvent.visitCampaign))
      return false;
    if (!Intrinsics.areEqual(this.visitContent, localCampaignEvent.visitContent))
      return false;
    if (!Intrinsics.areEqual(this.visitMedium, localCampaignEvent.visitMedium))
      return false;
    if (!Intrinsics.areEqual(this.visitSource, localCampaignEvent.visitSource))
      return false;
    if (!Intrinsics.areEqual(this.visitTerm, localCampaignEvent.visitTerm))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    UtmClickId localUtmClickId = this.clickId;
    // Null optional values hash as 0, which matches equals treating two nulls as equal.
    int i = localUtmClickId == null ? 0 : localUtmClickId.hashCode();
    UtmExpId localUtmExpId = this.expId;
    int j = localUtmExpId == null ? 0 : localUtmExpId.hashCode();
    UtmRedirection localUtmRedirection = this.redirection;
    int k = localUtmRedirection == null ? 0 : localUtmRedirection.hashCode();
    UtmReferrer localUtmReferrer = this.referrer;
    int m = localUtmReferrer == null ? 0 : localUtmReferrer.hashCode();
    // The usual result*31+next chain in constructor order, starting from the click id hash.
    return (((((((i * 31 + j) * 31 + k) * 31 + m) * 31 + this.visitCampaign.hashCode()) * 31 + this.visitContent.hashCode()) * 31 + this.visitMedium.hashCode()) * 31 + this.visitSource.hashCode()) * 31 + this.visitTerm.hashCode();
  }

  @Override
  public final String toString()
  {
    return "AppOpenAttribution(_utm_clickid=" + this.clickId + ", _utm_expid=" + this.expId + ", _utm_redirection=" + this.redirection + ", _utm_referrer=" + this.referrer + ", _visit_utm_campaign=" + this.visitCampaign + ", _visit_utm_content=" + this.visitContent + ", _visit_utm_medium=" + this.visitMedium + ", _visit_utm_source=" + this.visitSource + ", _visit_utm_term=" + this.visitTerm + ')';
  }
}
