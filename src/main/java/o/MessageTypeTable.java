package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

@ClientSingleton
public class MessageTypeTable extends MessageEncoderTable {
    /**
     * Each encoder goes into the slot whose index is its MQTT 5 message type code, so a lookup by
     * code is a direct array index. The array must reach index 15, the AUTH code. Server-only
     * types such as CONNACK and SUBACK get no encoder here.
     */
    @InjectConstructor
    MessageTypeTable(ConnectEncoder connect, PublishEncoder publish, PubAckEncoder puback, PubRecEncoder pubrec, PubRelEncoder pubrel, PubCompEncoder pubcomp, SubscribeEncoder subscribe, UnsubscribeEncoder unsubscribe, PingReqEncoder pingreq, DisconnectEncoder disconnect, AuthEncoder auth) {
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
