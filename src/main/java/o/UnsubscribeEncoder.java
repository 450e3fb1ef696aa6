/*
 * Encodes an MQTT 5 UNSUBSCRIBE packet in the standard order: the fixed header byte and remaining
 * length, then the two-byte packet identifier, the property length and properties, and then each
 * element of the list obtained from the message. The three overridden methods cast the generic
 * message to getExtendSelection and delegate to encodedSize, encode and computeSize. The caller
 * must already know remainingLength and propertyLength, since encode writes them as given and does
 * not compute them.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

@dismissInternal
public class UnsubscribeEncoder extends tappableElement {

    // packet type in the upper four bits, fixed flag bits 0010 in the lower four
    private static final int fixedHeader = Mqtt5MessageType.UNSUBSCRIBE.getCode() << 4 | 0b0010;

    @Override
    int valueOf(getColumnCount.valueOf message) {
        return encodedSize((getExtendSelection) message);
    }

    @Override
    void valueOf(getColumnCount.valueOf message, LinearLayoutBindingAdapter out, int remainingLength, int propertyLength, int maximumPacketSize) {
        encode((getExtendSelection) message, out, remainingLength, propertyLength, maximumPacketSize);
    }

    @Override
    int values(getColumnCount.valueOf message) {
        return computeSize((getExtendSelection) message);
    }

    @prepareDialog
    UnsubscribeEncoder() {}

    // two bytes of packet identifier plus every encoded topic filter
    int computeSize(getExtendSelection unsubscribe) {
        // The same list is read again by writeTopics, so the size counted here matches the
        // elements written there.
        requestPermission<setWindowFlag> userPropertiesEncoders = ((getGranularity) unsubscribe.values()).$values();
        int encodedPropertyLength = 2;
        for (int i = 0; i < userPropertiesEncoders.size(); i++) {
            encodedPropertyLength += userPropertiesEncoders.get(i).InstrumentAction();
        }
        return encodedPropertyLength;
    }

    int encodedSize(getExtendSelection unsubscribe) {
        return InstrumentAction(unsubscribe);
    }

    /**
     * The order matters because the packet identifier, properties and list elements have no
     * markers of their own and are read back purely by position.
     */
    void encode(getExtendSelection unsubscribe, LinearLayoutBindingAdapter out, int remainingLength, int propertyLength, int maximumPacketSize) {
        writeFixedHeader(out, remainingLength);
        writePacketId(unsubscribe, out, propertyLength, maximumPacketSize);
        writeTopics(unsubscribe, out);
    }

    private static void writeFixedHeader(LinearLayoutBindingAdapter out, int remainingLength) {
        out.writeByte(fixedHeader);
        // The remaining length passed in is written straight after the type byte, through
        // WindowInsetsControllerCompat$Impl26.InstrumentAction.
        WindowInsetsControllerCompat$Impl26.InstrumentAction(remainingLength, out);
    }

    private void writePacketId(getExtendSelection unsubscribe, LinearLayoutBindingAdapter out, int propertyLength, int maximumPacketSize) {
        out.writeShort(unsubscribe.InstrumentAction());
        writeProperties(unsubscribe, out, propertyLength, maximumPacketSize);
    }

    private void writeProperties(getExtendSelection unsubscribe, LinearLayoutBindingAdapter out, int propertyLength, int maximumPacketSize) {
        WindowInsetsControllerCompat$Impl26.InstrumentAction(propertyLength, out);
        // The inherited three-argument valueOf writes the property bytes themselves and is given
        // maximumPacketSize.
        valueOf(unsubscribe, out, maximumPacketSize);
    }

    private static void writeTopics(getExtendSelection unsubscribe, LinearLayoutBindingAdapter out) {
        requestPermission<setWindowFlag> userPropertiesEncoders = ((getGranularity) unsubscribe.values()).$values();
        for (int i = 0; i < userPropertiesEncoders.size(); i++) {
            // Each element writes its own bytes to out, in list order.
            userPropertiesEncoders.get(i).Instrument(out);
        }
    }
}
