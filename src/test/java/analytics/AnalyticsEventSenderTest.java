package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.dream11.integration.EventTracker;

import common.AnalyticsTracker;
import common.EventContext;

import java.util.Map;

import o.CampaignEvent;
import o.UtmClickId;
import o.VisitUtmCampaign;
import o.VisitUtmContent;
import o.VisitUtmMedium;
import o.VisitUtmSource;
import o.VisitUtmTerm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventSenderTest {

    @Test
    public void aTypedEventReachesTheTrackerWithoutItsUnsetProperties() {
        CampaignEvent event = new CampaignEvent(new UtmClickId("click-1"), null, null, null,
                new VisitUtmCampaign("final"), new VisitUtmContent("banner"), new VisitUtmMedium("push"),
                new VisitUtmSource("app"), new VisitUtmTerm("ipl"));
        AnalyticsTracker tracker = new AnalyticsTracker();

        tracker.trackEvent(AnalyticsEventSender.INSTANCE.toNewEvents(event), new EventContext(null), EventTracker.IN_HOUSE);

        Map<String, String> record = tracker.getOutbox().get(0);
        assertEquals("AppOpenAttribution", record.get("event"));
        assertEquals("IN_HOUSE", record.get("destination"));
        assertEquals("click-1", record.get("utm_clickid"));
        assertEquals("push", record.get("visit_utm_medium"));
        assertFalse(record.containsKey("utm_expid"));
        assertFalse(record.containsKey("eventName"));
    }
}
