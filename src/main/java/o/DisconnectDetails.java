package o;

/**
 * Extra details of an MQTT disconnect (returned by DisconnectInfo).
 */
public interface DisconnectDetails {
}
