/*
 * Round-trips every EventDestinations value through toCode and fromCode, then pins two codes and
 * the fallback for unknown ones.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.dream.sports.events.filters.EventDestinations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Event destinations and their two-letter codes: each code reads back as its destination, anything else is in-house. */
@RunWith(RobolectricTestRunner.class)
public class EventDestinationCodesTest {

    @Test
    public void codesRoundTripAndUnknownCodesAreInHouse() {
        // Looping over values() means a destination given no code of its own, or sharing one,
        // fails the round trip.
        for (EventDestinations destination : EventDestinations.values()) {
            assertEquals(destination, EventDestinationCodes.fromCode(EventDestinationCodes.toCode(destination)));
        }
        // FCL is three letters, so codes are not all the same length.
        assertEquals("FCL", EventDestinationCodes.toCode(EventDestinations.FIREBASE_CRASHLYTICS));
        assertEquals("DH", EventDestinationCodes.toCode(EventDestinations.IN_HOUSE));
        assertEquals(EventDestinations.IN_HOUSE, EventDestinationCodes.fromCode("XX"));
        assertEquals(EventDestinations.IN_HOUSE, EventDestinationCodes.fromCode(""));
    }
}
