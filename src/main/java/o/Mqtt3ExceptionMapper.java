/*
 * Converts exceptions from the MQTT 5 client layer into their MQTT 3 counterparts. mapThrowable
 * passes through anything that is not a RuntimeException, and mapRuntimeException converts
 * Mqtt5MessageException directly. It also rebuilds a session-expired exception whose cause is one.
 * toMqtt3Exception picks the MQTT 3 exception class from the type of the MQTT message the
 * exception carries, and keeps the original message text and cause.
 */
package o;

import com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAck;
import com.hivemq.client.internal.mqtt.message.connect.connack.mqtt3.Mqtt3ConnAckView;
import com.hivemq.client.internal.mqtt.message.subscribe.suback.MqttSubAck;
import com.hivemq.client.mqtt.exceptions.MqttSessionExpiredException;
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException;
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3DisconnectException;
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3MessageException;
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3PubAckException;
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3PubRecException;
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3SubAckException;
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3UnsubAckException;
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5MessageException;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;

import io.reactivex.functions.Function;

public final class Mqtt3ExceptionMapper {
    static {
        Function<Throwable, Throwable> mapper = Mqtt3ExceptionMapper::mapThrowable;
    }

    public static Throwable mapThrowable(Throwable t) {
        // Checked exceptions and Errors are returned unchanged; only RuntimeExceptions are
        // examined further.
        return t instanceof RuntimeException ? mapRuntimeException((RuntimeException) t) : t;
    }

    public static RuntimeException mapRuntimeException(RuntimeException e) {
        if (e instanceof Mqtt5MessageException) {
            return toMqtt3Exception((Mqtt5MessageException) e);
        }
        // A session-expired exception is replaced by a new one with the same message, whose cause
        // is the converted MQTT 3 exception. If its cause is of any other type, the original
        // exception falls through and is returned as is.
        if (e instanceof MqttSessionExpiredException) {
            Throwable cause = e.getCause();
            if (cause instanceof Mqtt5MessageException) {
                return new MqttSessionExpiredException(e.getMessage(), toMqtt3Exception((Mqtt5MessageException) cause));
            }
        }
        return e;
    }

    public static Mqtt3MessageException toMqtt3Exception(Mqtt5MessageException e) {
        Mqtt5Message mqttMessage = e.getMqttMessage();
        String message = e.getMessage();
        Throwable cause = e.getCause();
        // The message type selects the class. For example, an Mqtt5MessageException carrying a
        // SUBACK becomes an Mqtt3SubAckException built from a SubAckView of that MqttSubAck.
        switch (mqttMessage.getType()) {
            case PUBACK:
                return new Mqtt3PubAckException(message, cause);
            case PUBREC:
                return new Mqtt3PubRecException(message, cause);
            case CONNACK:
                return new Mqtt3ConnAckException(Mqtt3ConnAckView.of((MqttConnAck) mqttMessage), message, cause);
            case SUBACK:
                return new Mqtt3SubAckException(SubAckView.of((MqttSubAck) mqttMessage), message, cause);
            case UNSUBACK:
                return new Mqtt3UnsubAckException(message, cause);
            case DISCONNECT:
                return new Mqtt3DisconnectException(message, cause);
            // Any message type other than these six throws IllegalStateException instead of
            // returning a converted exception.
            default:
                throw new IllegalStateException();
        }
    }
}
