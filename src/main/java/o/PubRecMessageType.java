/*
 * Static accessor that returns the PUBREC constant of the MQTT 5 message type enum.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

@SynthesizedClassV2(kind = 7, versionHash = "")
public final class PubRecMessageType {
	public static Mqtt5MessageType get() {
		return Mqtt5MessageType.PUBREC;
	}
}
