package common;

import com.app.dream11.dream11.UTMParams;

import core.UserSession;

/**
 * The device as the data managers use it: the stored session, the device id, the experiment
 * assignments stored on it, and the router that sends a link's attribution (UTM) data.
 */
public interface DeviceManager {
    UserSession getSession();

    void setDeviceId(String deviceId);

    /** The stored experiment assignments (a JSON object; "{}" when none). */
    String fetchExperiments();

    Router getRouter();

    interface Router {
        void navigate(UTMParams params);
    }
}
