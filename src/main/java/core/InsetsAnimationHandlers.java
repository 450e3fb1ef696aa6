/*
 * Injected table of MQTT 3 decoders. It fills the inherited decoders array so that each incoming
 * packet type code indexes its decoder. It registers the packet types a client receives: CONNACK,
 * PUBLISH, the four publish acknowledgement types, SUBACK, UNSUBACK and PINGRESP. Other slots are
 * left as the base class sets them.
 */
package core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoders;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttPingRespDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3ConnAckDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3PubAckDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3PubCompDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3PubRecDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3PubRelDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3PublishDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3SubAckDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3UnsubAckDecoder;
import com.hivemq.client.internal.mqtt.ioc.ClientScope;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Inject;

/**
 * ClientScope gives each MQTT client its own table, and the injector supplies all nine decoders to
 * the constructor.
 */
@ClientScope
public class InsetsAnimationHandlers extends MqttMessageDecoders {

    @Inject
    InsetsAnimationHandlers(final Mqtt3ConnAckDecoder connackHandler,
                            final Mqtt3PublishDecoder publishHandler,
                            final Mqtt3PubAckDecoder pubackHandler,
                            final Mqtt3PubRecDecoder pubrecHandler,
                            final Mqtt3PubRelDecoder pubrelHandler,
                            final Mqtt3PubCompDecoder pubcompHandler,
                            final Mqtt3SubAckDecoder subackHandler,
                            final Mqtt3UnsubAckDecoder unsubackHandler,
                            final MqttPingRespDecoder pingrespHandler) {

        // The base constructor must allocate the decoders array before the slots are filled.
        super();

        // Each slot index is the packet type code from the MQTT fixed header. For example, CONNACK
        // has code 2, so its decoder goes in decoders[2]. A decoder placed in the wrong slot would
        // be used for the wrong packet type.
        decoders[Mqtt3MessageType.CONNACK.getCode()] = connackHandler;
        decoders[Mqtt3MessageType.PUBLISH.getCode()] = publishHandler;
        decoders[Mqtt3MessageType.PUBACK.getCode()] = pubackHandler;
        decoders[Mqtt3MessageType.PUBREC.getCode()] = pubrecHandler;
        decoders[Mqtt3MessageType.PUBREL.getCode()] = pubrelHandler;
        decoders[Mqtt3MessageType.PUBCOMP.getCode()] = pubcompHandler;
        decoders[Mqtt3MessageType.SUBACK.getCode()] = subackHandler;
        decoders[Mqtt3MessageType.UNSUBACK.getCode()] = unsubackHandler;
        decoders[Mqtt3MessageType.PINGRESP.getCode()] = pingrespHandler;
    }

}
