/*
 * Fills the MQTT 5 encoder table inherited from MqttMessageEncoders. The injector supplies one
 * encoder for each packet type the client sends, and each encoder is stored at the slot given by
 * that type's protocol code. A type code then indexes straight to its encoder.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoders;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttPingReqEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5AuthEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5ConnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5DisconnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubAckEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubCompEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRecEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PublishEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5SubscribeEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5UnsubscribeEncoder;
import com.hivemq.client.internal.mqtt.ioc.ClientScope;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import javax.inject.Inject;

/**
 * One instance per client scope, so every encoder in the table belongs to the same client.
 */
@ClientScope
public class MessageTypeTable extends MqttMessageEncoders {
    /**
     * Eleven slots are set here. PUBLISH has code 3 in MQTT 5, so the publish encoder lands at
     * encoders[3]. Types that only a server sends, such as CONNACK, get no slot from this
     * constructor.
     */
    @Inject
    MessageTypeTable(Mqtt5ConnectEncoder connect, Mqtt5PublishEncoder publish, Mqtt5PubAckEncoder puback, Mqtt5PubRecEncoder pubrec, Mqtt5PubRelEncoder pubrel, Mqtt5PubCompEncoder pubcomp, Mqtt5SubscribeEncoder subscribe, Mqtt5UnsubscribeEncoder unsubscribe, MqttPingReqEncoder pingreq, Mqtt5DisconnectEncoder disconnect, Mqtt5AuthEncoder auth) {
        this.encoders[Mqtt5MessageType.CONNECT.getCode()] = connect;
        this.encoders[Mqtt5MessageType.PUBLISH.getCode()] = publish;
        this.encoders[Mqtt5MessageType.PUBACK.getCode()] = puback;
        this.encoders[Mqtt5MessageType.PUBREC.getCode()] = pubrec;
        this.encoders[Mqtt5MessageType.PUBREL.getCode()] = pubrel;
        this.encoders[Mqtt5MessageType.PUBCOMP.getCode()] = pubcomp;
        this.encoders[Mqtt5MessageType.SUBSCRIBE.getCode()] = subscribe;
        this.encoders[Mqtt5MessageType.UNSUBSCRIBE.getCode()] = unsubscribe;
        this.encoders[Mqtt5MessageType.PINGREQ.getCode()] = pingreq;
        this.encoders[Mqtt5MessageType.DISCONNECT.getCode()] = disconnect;
        this.encoders[Mqtt5MessageType.AUTH.getCode()] = auth;
    }
}
