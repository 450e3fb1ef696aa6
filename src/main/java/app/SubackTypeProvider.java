/*
 * Supplies the MQTT 5 SUBACK message type constant through one static method that keeps no state.
 */
package app;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

@SynthesizedClassV2(versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a", kind = 7)
public final class SubackTypeProvider
{
    public static Mqtt5MessageType subackMessageType() {
        return Mqtt5MessageType.SUBACK;
    }
}
