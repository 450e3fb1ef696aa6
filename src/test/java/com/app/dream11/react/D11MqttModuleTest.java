package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** D11MqttModule as JS calls it, against a mosquitto broker on loopback. */
@RunWith(RobolectricTestRunner.class)
public class D11MqttModuleTest {
    private static final String HOST = System.getProperty("mqtt.test.host", "localhost");
    private Process broker;
    private int port;
    private ReactInstanceManager host;

    @Before
    public void setUp() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        Files.write(conf.toPath(), ("listener " + port + " localhost\nallow_anonymous true\n").getBytes(StandardCharsets.UTF_8));
        broker = new ProcessBuilder(System.getProperty("mosquitto", "/usr/sbin/mosquitto"), "-c", conf.getPath())
                .redirectErrorStream(true).redirectOutput(new File(conf.getPath() + ".log")).start();
        Thread.sleep(300);
        host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        JSCallLog.clear();
    }

    @After
    public void tearDown() {
        broker.destroy();
    }

    private Object js(String method, Object... args) throws Exception {
        return JsSide.call(host, "D11MqttModule", method, Arrays.asList(args)).returned;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectsSubscribesAndReceivesAPublishedMessage() throws Exception {
        js("createMqtt", "client-1", HOST, port);
        js("connectMqtt", "client-1", Collections.singletonMap("keepAlive", 30));
        await(() -> "connected".equals(getStatus()));

        js("subscribeMqtt", "scoreEvent", "client-1", "match/42/score", 1);
        Thread.sleep(300);
        Mqtt3BlockingClient publisher = MqttClient.builder().useMqttVersion3().serverHost(HOST).serverPort(port).buildBlocking();
        publisher.connect();
        publisher.publishWith().topic("match/42/score").payload("120/3".getBytes(StandardCharsets.UTF_8)).send();
        await(() -> JSCallLog.deviceEventNames().contains("scoreEvent"));
        JSCallLog.Call event = JSCallLog.calls().stream().filter(c -> c.args.get(0).equals("scoreEvent")).findFirst().get();
        assertEquals("{\"clientId\":\"client-1\",\"topic\":\"match/42/score\",\"message\":\"120/3\",\"qos\":0}", event.args.get(1).toString());

        js("unsubscribeMqtt", "scoreEvent", "client-1", "match/42/score");
        js("disconnectMqtt", "client-1");
        await(() -> "disconnected".equals(getStatus()));
        publisher.disconnect();
    }

    @Test
    public void removingAConnectedClientDisconnectsIt() throws Exception {
        js("createMqtt", "client-2", HOST, port);
        js("connectMqtt", "client-2", Collections.singletonMap("keepAlive", 30));
        await(() -> JSCallLog.calls().stream().anyMatch(c -> c.args.get(1).toString().contains("{\"clientId\":\"client-2\",\"state\":\"connected\"")));
        js("removeMqtt", "client-2");
        await(() -> JSCallLog.calls().stream().anyMatch(c -> c.args.get(1).toString().contains("{\"clientId\":\"client-2\",\"state\":\"disconnected\"")));
    }

    @Test
    public void unknownClientReportsDisconnectedAndIgnoresCalls() throws Exception {
        js("subscribeMqtt", "e", "nobody", "t", 0);
        assertEquals("disconnected", js("getConnectionStatusMqtt", "nobody"));
        assertEquals(false, js("installJSIModule"));
    }

    private String getStatus() {
        try {
            return (String) js("getConnectionStatusMqtt", "client-1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
