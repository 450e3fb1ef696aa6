package core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/**
 * Dispatch table indexed by the MQTT 3 message type code, so each incoming packet type maps
 * straight to its handler.
 */
@ClientScoped
public class InsetsAnimationHandlers extends MessageHandlerTable {

    @InjectConstructor
    InsetsAnimationHandlers(final ConnAckHandler connackHandler,
                            final PublishHandler publishHandler,
                            final PubAckHandler pubackHandler,
                            final PubRecHandler pubrecHandler,
                            final PubRelHandler pubrelHandler,
                            final PubCompHandler pubcompHandler,
                            final SubAckHandler subackHandler,
                            final UnsubAckHandler unsubackHandler,
                            final PingRespHandler pingrespHandler) {

        // The base constructor must allocate the handlers array before the slots are filled.
        super();

        // Types with no handler listed here keep an empty slot.
        handlers[Mqtt3MessageType.CONNACK.getCode()] = connackHandler;
        handlers[Mqtt3MessageType.PUBLISH.getCode()] = publishHandler;
        handlers[Mqtt3MessageType.PUBACK.getCode()] = pubackHandler;
        handlers[Mqtt3MessageType.PUBREC.getCode()] = pubrecHandler;
        handlers[Mqtt3MessageType.PUBREL.getCode()] = pubrelHandler;
        handlers[Mqtt3MessageType.PUBCOMP.getCode()] = pubcompHandler;
        handlers[Mqtt3MessageType.SUBACK.getCode()] = subackHandler;
        handlers[Mqtt3MessageType.UNSUBACK.getCode()] = unsubackHandler;
        handlers[Mqtt3MessageType.PINGRESP.getCode()] = pingrespHandler;
    }

}
